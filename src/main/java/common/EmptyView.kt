package common

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.csct.ctcalculator.R

/** The empty view of the private photo and video lists: the empty-state picture and text. */
class EmptyView(context: Context) : LinearLayout(context) {
    init {
        // attachToRoot is true, so the layout's views are added directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_empty_view, this, true)
    }
}

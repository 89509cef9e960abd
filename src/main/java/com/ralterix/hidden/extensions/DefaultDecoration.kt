package com.ralterix.hidden.extensions

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.DividerOrientation

/** Blank space between the items of a RecyclerView; set in dp by [setDivider]. */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    private var size = 0

    var orientation = DividerOrientation.VERTICAL

    /** Sets the space between items to [dp] density-independent pixels. */
    fun setDivider(dp: Int) {
        size = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (orientation) {
            DividerOrientation.VERTICAL -> outRect.set(0, 0, 0, size)
            DividerOrientation.HORIZONTAL -> outRect.set(0, 0, size, 0)
            DividerOrientation.GRID -> (size / 2).let { outRect.set(it, it, it, it) }
        }
    }
}

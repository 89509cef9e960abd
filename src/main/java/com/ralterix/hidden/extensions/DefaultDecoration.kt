package com.ralterix.hidden.extensions

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.decoration.DividerOrientation
import android.content.res.Resources

/** Even gaps between list or grid items; the gap is set in dp with [setDivider]. */
class DefaultDecoration : RecyclerView.ItemDecoration() {
    var orientation = DividerOrientation.VERTICAL
    private var gap = 0

    fun setDivider(dp: Int) {
        gap = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0 && orientation != DividerOrientation.GRID) return
        when (orientation) {
            DividerOrientation.VERTICAL -> outRect.top = gap
            DividerOrientation.HORIZONTAL -> outRect.left = gap
            DividerOrientation.GRID -> outRect.set(gap / 2, gap / 2, gap / 2, gap / 2)
        }
    }
}

package widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Leaves an even gap of 2 dp around every cell of the backup-space grid. */
class PrivacyItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converts dp to pixels and truncates. At density 3.0 this gives 6 px; at 0.75 it gives 1 px
     * (1.5 rounded down).
     */
    private val space = (context.resources.displayMetrics.density * 2).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The same gap goes on all four sides, so neighbouring cells sit 2 × space apart and the
        // outer edge keeps one space.
        outRect.set(space, space, space, space)
    }
}

package app.hidden.apps

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter

/**
 * "Add" taps inside one row of the app picker; [kind] tells the row (0 hot grid, 1 list) and
 * both go to the same add flow.
 */
class ChildItemListener(
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
    private val kind: Int,
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the child position and childAdapter are used; the outer adapter argument, the
        // tapped view and kind are ignored, so every child click adds.
        this.adapter.onAddApplicationClick(childAdapter, position)
    }
}

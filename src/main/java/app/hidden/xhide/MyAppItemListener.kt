/*
 * Handles the hidden-app grid of MyAppFragment. Only saved-app cells (type 0) react. A tap
 * launches the app, and a long press runs XhideItemActionRunnable with the cell's position and
 * code 1. Ad cells ignore both.
 */
package app.hidden.xhide

import android.view.View
import app.model.AppGridItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.ralterix.hidden.ui.xhide.MyAppFragment

/** Grid taps on MyAppFragment: a tap opens the hidden app, a long press asks to delete it. */
class MyAppItemListener(private val fragment: MyAppFragment) : OnItemClickListener, OnItemLongClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data[position] as AppGridItem
        if (item.type == 0) fragment.launchApp(item)
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Returning false leaves an ad cell's long press unhandled.
        if ((adapter.data[position] as AppGridItem).type != 0) return false
        XhideItemActionRunnable(fragment, position, 1).invoke()
        // True marks the long press as consumed.
        return true
    }
}

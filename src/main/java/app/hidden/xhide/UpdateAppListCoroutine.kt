/*
 * Fills the hidden-app grid adapter from loaded rows and shows an empty view when there are none.
 * Otherwise each row becomes a type-0 grid item, plus one type-1 item when VIP is inactive and the
 * stored due time has passed.
 */
package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.MyAppFragment
import app.dialog.DialogAndImageHelper
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import entity.HiddenApp
import app.model.AppGridItem
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding

suspend fun updateAppListCoroutine(items: ArrayList<HiddenApp>, fragment: MyAppFragment) {
    if (items.isEmpty()) {
        fragment.adapter.setList(null)
        val view = (fragment.viewModel.value as LayoutEmptyViewBinding).root
        fragment.adapter.setEmptyView(view)
    } else {
        val adapter = fragment.adapter
        val collected = ArrayList<AppGridItem>()
        for (item in items) {
            collected.add(AppGridItem(0, item))
        }

        // an extra entry of type 1 is inserted once the VIP time has run out
        if (!DialogAndImageHelper.vipActive &&
            TimeProvider.now() > (PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long)
        ) {
            // Clamps the insert index to the list size: 2 apps put the entry at index 2, the end;
            // 10 apps put it at index 4, the fifth slot.
            val insertAt = Math.min(4, items.size)
            collected.add(insertAt, AppGridItem(1, null))
        }
        adapter.setList(collected)
    }
}

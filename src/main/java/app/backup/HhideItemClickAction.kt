/*
 * Handles a tap on an entry of HhideMainFragment's app grid. Type 1 launches the app at index in
 * the fragment's lifecycle scope. Any other type first shows the VIP-required dialog, and both of
 * its actions re-run this action as type 1.
 */
package app.backup

import androidx.lifecycle.lifecycleScope
import app.dialog.DialogAndImageHelper
import app.model.AppGridItem
import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.launch

class HhideItemClickAction(
    private val fragment: HhideMainFragment,
    private val index: Int,
    private val type: Int
) {
    fun run() {
        if (type == 1) {
            // The cast requires the adapter entry at index to be an AppGridItem; any other entry
            // throws ClassCastException.
            val item = fragment.addAppAdapter.data[index] as AppGridItem
            fragment.lifecycleScope.launch {
                HhideMainFragment.launchApp(fragment, item)
            }
        } else {
            val requireActivity = fragment.requireActivity()
            // Both dialog callbacks lead to the same launch; the second one closes the dialog
            // first.
            DialogAndImageHelper.showVipRequiredDialog(requireActivity, {
                HhideItemClickAction(fragment, index, 1).run()
            }) { dismiss ->
                dismiss()
                HhideItemClickAction(fragment, index, 1).run()
            }
        }
    }
}

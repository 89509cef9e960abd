/*
 * Deletes one grid item in two steps: any type other than 0 shows a delete dialog whose confirm
 * action is a type-0 copy, and type 0 removes the item at the position.
 */
package app.hidden.xhide

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.xhide.MyAppFragment
import app.dialog.DialogHelper
import kotlinx.coroutines.launch
import app.model.AppGridItem

class XhideItemActionRunnable(
    private val fragment: MyAppFragment,
    private val position: Int,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        if (this.type == 0) {
            // The item is looked up when this runs, not when the dialog opened, so the position
            // must still be valid then.
            val seq = listOf(
                fragment.adapter.data
                    .get(position)
            )
            fragment.lifecycleScope.launch {
                saveSelectedAppsCoroutine(seq, fragment)
            }
        } else {
            DialogHelper.showDeleteDialog(
                fragment.requireActivity(),
                XhideItemActionRunnable(fragment, position, 0)
            )
        }
    }
}

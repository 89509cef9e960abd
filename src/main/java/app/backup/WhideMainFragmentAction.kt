/*
 * Runs one no-argument action for a grid position in WhideMainFragment, picked by type. Type 1
 * asks for delete confirmation with a type 0 action for the same position. Type 0 runs the removal
 * coroutine on the IO dispatcher. Any other type runs WhideMainLoader in the lifecycle scope.
 */
package app.backup

import androidx.lifecycle.lifecycleScope
import app.dialog.DialogHelper
import app.model.AppGridItem
import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class WhideMainFragmentAction(private val fragment: WhideMainFragment, private val position: Int, private val type: Int) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // The item is read when the action runs, so position must still point at the same
                // AppGridItem by then.
                var gridItem = fragment.adapter.data[position] as AppGridItem
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    WhideMainRemoveCoroutine(gridItem, fragment, null).invokeSuspend(Unit)
                }
            }
            1 -> {
                DialogHelper.showDeleteDialog(fragment.requireActivity(), WhideMainFragmentAction(fragment, position, 0))
            }
            else -> {
                val item = fragment.adapter.data[position] as AppGridItem
                // Unlike type 0, this starts on the lifecycle scope's main dispatcher, and
                // WhideMainLoader moves its work to IO itself.
                fragment.lifecycleScope.launch {
                    WhideMainLoader(item, fragment).performAction()
                }
            }
        }
        return Unit
    }

}

/*
 * Zero-argument callback that deletes an app entry from a space fragment's grid in two steps. Any
 * kind other than 0 shows a delete confirmation dialog whose action is a new instance with kind 0
 * for the same position. Kind 0 then reads the AppGridItem at that position and runs
 * deleteCTSpaceApp in a coroutine.
 */
package app.backup

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.CTSpaceFragment
import app.dialog.DialogHelper
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.model.AppGridItem

class SpaceFragmentLambda(
    @JvmField val fragment: CTSpaceFragment,
    @JvmField val position: Int,
    @JvmField val kind: Int
) : Lambda<Unit>(0),
    () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 starts the delete on the fragment's lifecycleScope, so the work is
                // cancelled when the fragment's lifecycle ends.
                val handler = fragment.addAppAdapter.data[position] as AppGridItem
                fragment.lifecycleScope.launch { deleteCTSpaceApp(handler, fragment) }
            }
            else -> {
                val context = fragment.requireActivity()
                DialogHelper.showDeleteDialog(context, SpaceFragmentLambda(fragment, position, 0))
            }
        }
        return Unit
    }
}

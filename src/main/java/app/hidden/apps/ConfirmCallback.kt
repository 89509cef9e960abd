/*
 * Handles a dialog's confirm action: it first dismisses the dialog through the passed action, then
 * runs the stored callback and starts the database insert through DispatchCoroutine.
 */
package app.hidden.apps

import androidx.lifecycle.lifecycleScope
import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.launch

class ConfirmCallback(
    private val callback: () -> Unit,
    private val adapter: AddApplicationAdapter,
    private val app: HiddenApp,
    private val childAdapter: AddApplicationChildAdapter,
    private val kind: Int,
) : (() -> Unit) -> Unit {
    override fun invoke(dismiss: () -> Unit) {
        when (kind) {
            0 -> {
                dismiss()
                callback()
                adapter.context.lifecycleScope.launch(block = DispatchCoroutine(app, adapter, childAdapter))
            }
            else -> {
                dismiss()
                // launchAdd does the same callback-then-launch sequence as kind 0, so both kinds
                // behave alike.
                ValidateNameAction.launchAdd(app, adapter, childAdapter, callback)
            }
        }
    }
}

/*
 * Puts adding a hidden app behind the dialog from DialogAndImageHelper.showVipRequiredDialog, and
 * provides launchAdd, which runs a callback and then starts the insert chain in the adapter's
 * lifecycle scope.
 */
package app.hidden.apps

import androidx.lifecycle.lifecycleScope
import entity.HiddenApp
import app.dialog.DialogAndImageHelper
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.launch

class ValidateNameAction(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any) {
        // The add dialog hands over its dismiss action.
        val callback = p as () -> Unit
        // With an empty label no dialog is shown and the dismiss action is never called.
        if (app.label.length > 0) {
            val activity = adapter.context
            val onConfirm = ConfirmCallback(callback, adapter, app, childAdapter, 0)
            // AddAppCallback kind 1 runs the dismiss action and then inserts; ConfirmCallback kind
            // 0 first calls the dismiss action the dialog passes to it, then does the same steps.
            DialogAndImageHelper.showVipRequiredDialog(activity, AddAppCallback(callback, adapter, app, childAdapter, 1), onConfirm)
        }
    }

    companion object {
        @JvmStatic
        fun launchAdd(
            app: HiddenApp,
            adapter: AddApplicationAdapter,
            childAdapter: AddApplicationChildAdapter,
            callback: () -> Unit,
        ) {
            // The callback runs synchronously before the coroutine is launched.
            callback()
            adapter.context.lifecycleScope.launch(block = DispatchCoroutine(app, adapter, childAdapter))
        }
    }
}

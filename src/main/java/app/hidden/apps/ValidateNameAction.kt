package app.hidden.apps

import androidx.lifecycle.lifecycleScope
import app.hidden.model.HiddenApp
import app.hidden.util.Dialogs
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.launch

class ValidateNameAction(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : (() -> Unit) -> Unit {
    override fun invoke(callback: () -> Unit) {
        // An empty name does nothing: no dialog appears and the callback is not run.
        if (app.name.length > 0) {
            val activity = adapter.activity
            val onConfirm = ConfirmCallback(callback, adapter, app, childAdapter, 0)
            // The dialog gets a save action and a confirm action, both using the same app and
            // adapters.
            Dialogs.show(activity, AddAppCallback(callback, adapter, app, childAdapter, 1), onConfirm)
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
            // The callback runs first, then the add coroutine is launched in the activity's scope.
            callback()
            adapter.activity.lifecycleScope.launch(block = ConfirmAddCoroutine(app, adapter, childAdapter))
        }
    }
}

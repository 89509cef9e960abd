/*
 * Runs the caller's callback, then starts saving the chosen hidden app in the adapter's lifecycle
 * scope, with DispatchCoroutine carrying the work onward.
 */
package app.hidden.apps

import androidx.lifecycle.lifecycleScope
import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.launch

class AddAppCallback(
    private val callback: () -> Unit,
    private val adapter: AddApplicationAdapter,
    private val app: HiddenApp,
    private val childAdapter: AddApplicationChildAdapter,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kind 0 does nothing when the label is empty, kind 1 skips that check, and other
            // kinds hand the same two steps to ValidateNameAction.launchAdd.
            0 -> if (app.label.length > 0) {
                callback()
                adapter.context.lifecycleScope.launch(block = DispatchCoroutine(app, adapter, childAdapter))
            }
            1 -> {
                callback()
                adapter.context.lifecycleScope.launch(block = DispatchCoroutine(app, adapter, childAdapter))
            }
            else -> ValidateNameAction.launchAdd(app, adapter, childAdapter, callback)
        }
    }
}

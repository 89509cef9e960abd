/*
 * Runs SaveAppCoroutine on the IO dispatcher for the chosen app and both picker adapters,
 * suspending the caller until it returns.
 */
package app.hidden.apps

import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addApplicationLauncher(
    application: HiddenApp,
    adapter: AddApplicationAdapter,
    childAdapter: AddApplicationChildAdapter
) {
    withContext(Dispatchers.IO) {
        SaveAppCoroutine(application, adapter, childAdapter).invoke(this)
    }
}

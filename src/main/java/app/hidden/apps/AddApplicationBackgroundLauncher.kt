/*
 * Moves the insert-and-refresh work of addApplicationCoroutine onto the IO dispatcher, suspending
 * the caller until both the database insert and the main-thread refresh finish.
 */
package app.hidden.apps

import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addApplicationBackgroundLauncher(
    application: HiddenApp,
    adapter: AddApplicationAdapter,
    childAdapter: AddApplicationChildAdapter
) {
    withContext(Dispatchers.IO) {
        addApplicationCoroutine(application, adapter, childAdapter)
    }
}

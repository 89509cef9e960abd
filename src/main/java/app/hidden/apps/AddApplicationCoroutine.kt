/*
 * Saves a HiddenApp to the database, then switches to the main thread to refresh both picker
 * adapters.
 */
package app.hidden.apps

import entity.HiddenApp
import storage.DatabaseHolder
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun addApplicationCoroutine(
    application: HiddenApp,
    adapter: AddApplicationAdapter,
    childAdapter: AddApplicationChildAdapter
) {
    // Throws if DatabaseHolder.database is still null; addApplicationBackgroundLauncher runs this
    // on IO.
    DatabaseHolder.database!!.getHiddenDao().insert(application)
    withContext(Dispatchers.Main) {
        InsertedRefreshCoroutine(application, adapter, childAdapter).invoke(this)
    }
}

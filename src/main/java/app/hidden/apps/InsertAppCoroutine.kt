/*
 * Inserts the hidden app through the DAO, then switches to the main dispatcher to run
 * InsertedRefreshCoroutine with the same app and adapters.
 */
package app.hidden.apps

import storage.DatabaseHolder
import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsertAppCoroutine(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Throws NullPointerException if DatabaseHolder.database has not been set yet.
        val dao = DatabaseHolder.database!!.getHiddenDao()
        dao.insert(app)
        withContext(Dispatchers.Main, InsertedRefreshCoroutine(app, adapter, childAdapter))
    }
}

/*
 * Saves a hidden app through the DAO and then runs InsertedRefreshCoroutine on the main
 * dispatcher.
 */
package app.hidden.apps

import storage.DatabaseHolder
import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAppCoroutine(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Same insert and follow-up refresh as InsertAppCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO call runs on whatever dispatcher the caller chose, because only the refresh step
        // switches dispatcher; a null DatabaseHolder.database throws here.
        val dao = DatabaseHolder.database!!.getHiddenDao()
        dao.insert(app)
        withContext(Dispatchers.Main, InsertedRefreshCoroutine(app, adapter, childAdapter))
    }
}

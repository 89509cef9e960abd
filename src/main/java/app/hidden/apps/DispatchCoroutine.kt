/*
 * Moves the hidden-app insert onto the IO dispatcher by running InsertAppCoroutine there; the
 * launching scope passed in is not used.
 */
package app.hidden.apps

import entity.HiddenApp
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DispatchCoroutine(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until the insert and its main-thread refresh have both finished.
        withContext(Dispatchers.IO, InsertAppCoroutine(app, adapter, childAdapter))
    }
}

/*
 * Waits 150 ms, then on the main thread tells the adapter that the row holding appInfo has
 * changed.
 */
package app.hidden.apps

import app.model.AppGridItem
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class MainAddLoadCoroutine(
    private val adapter: MainAddApplicationAdapter,
    private val appInfo: AppGridItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150L)
        // The position is looked up after the delay, so it matches the list as it stands at that
        // moment.
        withContext(Dispatchers.Main) { adapter.notifyItemChanged(adapter.data.indexOf(appInfo)) }
    }
}

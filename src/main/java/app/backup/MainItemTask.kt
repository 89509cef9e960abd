/*
 * Runs MainFragmentDeleteCoroutine for one grid item on the IO dispatcher. It calls the coroutine
 * body directly with Unit and no continuation.
 */
package app.backup

import app.model.AppGridItem
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainItemTask(
    private val item: AppGridItem,
    private val fragment: MainFragment
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        MainFragmentDeleteCoroutine(item, fragment, null).invokeSuspend(Unit)
    }
}

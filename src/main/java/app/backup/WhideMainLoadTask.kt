package app.backup

import com.ralterix.hidden.ui.main.WhideMainFragment
import app.model.AppGridItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the delete coroutine for one AppGridItem on the IO dispatcher.
 */
class WhideMainLoadTask(
    private val item: AppGridItem,
    private val fragment: WhideMainFragment
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            WhideMainDeleteCoroutine(item, fragment, null).invokeSuspend(Unit)
        }
    }
}

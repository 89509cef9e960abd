package app.backup

import com.ralterix.hidden.ui.main.WhideMainFragment
import app.model.AdLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the delete coroutine for one AdLoader on the IO dispatcher.
 */
class WhideMainLoadTask(
    private val item: AdLoader,
    private val fragment: WhideMainFragment
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            WhideMainDeleteCoroutine(item, fragment, null).invokeSuspend(Unit)
        }
    }
}

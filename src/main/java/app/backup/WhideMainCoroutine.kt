package app.backup

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WhideMainCoroutine(val fragment: WhideMainFragment) : suspend (CoroutineScope) -> Unit {
    /** Lets WhideMainFragment start the load as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Only the app list load runs on the IO dispatcher. run suspends until that
        // call returns.
        withContext(Dispatchers.IO) {
            loadAppList(fragment)
        }
    }
}

package app.backup

import entity.HiddenApp
import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainInitTask(
    private val item: HiddenApp,
    private val fragment: CTMainFragment
) : suspend (CoroutineScope) -> Unit {
    /** Lets the add-app dispatch start the insert as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    /**
     * Runs the database loader on the IO dispatcher so the caller's thread is never blocked by it.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        CTMainDatabaseLoader(item, fragment).load()
    }
}

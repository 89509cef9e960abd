package app.backup

import app.entity.AdSlot
import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainInitTask(
    private val item: AdSlot,
    private val fragment: CTMainFragment
) {
    /**
     * Runs the database loader on the IO dispatcher so the caller's thread is never blocked by it.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        CTMainDatabaseLoader(item, fragment).run()
    }
}

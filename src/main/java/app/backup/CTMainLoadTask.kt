package app.backup

import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the CTMainFragment app list load onto the IO dispatcher.
 */
class CTMainLoadTask(
    private val fragment: CTMainFragment
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            CTMainAppListLoader(fragment).let {
                it.load()
            }
        }
    }
}

/*
 * Runs MainAppListLoader for MainFragment on the IO dispatcher; the loader switches back to Main
 * itself to set the items.
 */
package app.backup

import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainAppListLaunchTask(
    private val fragment: MainFragment
) {
    suspend fun load() {
        withContext(Dispatchers.IO) {
            MainAppListLoader(fragment).let {
                it.load()
            }
        }
    }
}

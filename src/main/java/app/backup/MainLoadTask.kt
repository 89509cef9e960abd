/*
 * Runs MainRefreshTask for one hidden app on the IO dispatcher, so its database delete stays off
 * the main thread.
 */
package app.backup

import entity.HiddenApp
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainLoadTask(
    private val item: HiddenApp,
    private val fragment: MainFragment
) {
    suspend fun run() = withContext(Dispatchers.IO) {
        MainRefreshTask(item, fragment).run()
    }
}

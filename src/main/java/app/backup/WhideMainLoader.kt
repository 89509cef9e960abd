/*
 * Runs WhideMainLoadTask for one grid item on the IO dispatcher, suspending the caller until it
 * finishes.
 */
package app.backup

import app.model.AppGridItem
import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WhideMainLoader(private val gridItem: AppGridItem, private val fragment: WhideMainFragment) {
    suspend fun performAction() {
        withContext(Dispatchers.IO) {
            WhideMainLoadTask(gridItem, fragment).load()
        }
    }

}

package app.backup

import app.model.ScanItem
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainItemTask(
    private val item: ScanItem,
    private val fragment: MainFragment
) {
    /**
     * Loads the item on the IO dispatcher.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        MainItemLoader(item, fragment).run()
    }
}

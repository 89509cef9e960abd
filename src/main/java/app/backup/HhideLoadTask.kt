package app.backup

import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HhideLoadTask(
    private val fragment: HhideMainFragment
) {
    /**
     * Loads the saved directories off the main thread.
     */
    suspend fun run() = withContext(Dispatchers.IO) {
        HhideLoadFilesTask(fragment).run()
    }
}

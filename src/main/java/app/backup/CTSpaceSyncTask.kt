package app.backup

import app.ad.AdLoader
import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CT空间同步任务
 */
suspend fun CTSpaceSyncTask(dataSource: AdLoader, fragment: CTSpaceFragment) {
    // The sync work runs on IO; the caller suspends until it completes.
    withContext(Dispatchers.IO) {
        CTSpaceSyncWork(dataSource, fragment)
    }
}

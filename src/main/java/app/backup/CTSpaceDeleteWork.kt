package app.backup

import app.model.AppGridItem
import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHolder

/**
 * CT空间删除任务
 */
suspend fun deleteCTSpaceApp(dataSource: AppGridItem, fragment: CTSpaceFragment) {
    // The sync work runs on IO; the caller suspends until it completes.
    withContext(Dispatchers.IO) {
        CTSpaceDeleteWork(dataSource, fragment).run()
    }
}

/** Deletes the app in [item] from the saved apps, then shows the grid again. */
class CTSpaceDeleteWork(private val item: AppGridItem, private val fragment: CTSpaceFragment) {
    suspend fun run() {
        // A null app skips the delete but still reloads the grid; the database must already be
        // set, or !! throws.
        item.app?.let { DatabaseHolder.database!!.getHiddenDao().delete(it) }
        // The reload follows the delete so the removed app leaves the grid.
        CTSpaceLoadCoroutine(fragment).run()
    }
}

/*
 * Loads the saved hidden apps from the database off the main thread, attaches each app's icon,
 * then hands the list to CTSpaceListUpdater on the main thread to fill CTSpaceFragment's grid.
 * CTSpaceLoadTask only switches to IO and delegates; CTSpaceLoadCoroutine does the work and
 * expects to be called off the main thread.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.dialog.IconSettings.getAppIcon
import storage.DatabaseHolder

/**
 * CT空间异步数据加载任务
 */
class CTSpaceLoadTask(private val fragment: CTSpaceFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    withContext(Dispatchers.IO) {
        CTSpaceLoadCoroutine(fragment).run()
    }
    }
}

/** Reads the saved apps with their icons and shows them in CTSpaceFragment's grid. */
class CTSpaceLoadCoroutine(private val fragment: CTSpaceFragment) {
    suspend fun run() {
        // The DAO result is copied into an ArrayList that the icon loop fills and the updater
        // receives; the !! throws if DatabaseHolder.database was never set.
        val apps = ArrayList(DatabaseHolder.database!!.getHiddenDao().getAll())
        for (app in apps) {
            // Icons are looked up here, before the switch to Main, so the UI thread does no icon
            // lookups.
            app.icon = getAppIcon(fragment.requireContext(), app.packageName)
        }
        withContext(Dispatchers.Main) {
            CTSpaceListUpdater(fragment, apps, null).invokeSuspend(Unit)
        }
    }
}

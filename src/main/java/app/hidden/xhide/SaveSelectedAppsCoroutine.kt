/*
 * Deletes chosen grid entries from the hidden-app table on the IO dispatcher, then reloads the
 * grid so the adapter matches the database.
 */
package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHolder
import app.model.AppGridItem

suspend fun saveSelectedAppsCoroutine(items: List<AppGridItem>, fragment: MyAppFragment) {
    withContext(Dispatchers.IO) {
        saveSelectedApps(items, fragment)
    }
}

/** Deletes the chosen hidden apps from the database, then reloads the grid. */
suspend fun saveSelectedApps(items: List<AppGridItem>, fragment: MyAppFragment) {
    val dao = DatabaseHolder.database!!.getHiddenDao()
    // Entries whose app is null, such as the type-1 entry the list update inserts, are skipped.
    items.forEach { item -> item.app?.let { dao.delete(it) } }
    loadHiddenAppsCoroutine(fragment)
}

/*
 * Deletes one hidden app from the database and reloads MainFragment's app list. It then runs
 * MainFragmentMessageCoroutine on the main dispatcher.
 */
package app.backup

import entity.HiddenApp
import storage.DatabaseHolder
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainRefreshTask(
    private val item: HiddenApp,
    private val fragment: MainFragment
) {
    suspend fun run() {
        val database = DatabaseHolder.database
        // Throws NullPointerException if DatabaseHolder has no database yet.
        val reference = database!!
        reference.getHiddenDao().delete(item)

        // Runs after the delete and before the switch to main, on whatever dispatcher run was
        // called from.
        fragment.loadAppList()
        withContext(Dispatchers.Main) {
            MainFragmentMessageCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}

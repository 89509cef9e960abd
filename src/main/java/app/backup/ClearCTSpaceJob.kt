/*
 * Deletes one hidden-app row from the shared database and reloads the fragment's app list, in that
 * order. It then runs a message coroutine on the main thread.
 */
package app.backup

import com.ralterix.hidden.database.HiddenDatabase
import entity.HiddenApp
import storage.DatabaseHolder
import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCTSpaceJob(
    private val entity: HiddenApp,
    private val fragment: CTSpaceFragment
) {

    // 协程方法（跑在 IO，结果回主线程）

    suspend fun run() {

        // Throws NullPointerException if the holder's database has not been set yet.
        val hiddenDatabase: HiddenDatabase = DatabaseHolder.database!!

        hiddenDatabase.getHiddenDao().delete(entity)

        // This reload runs before the switch to Main, so it runs on the caller's dispatcher (IO
        // when started from LaunchClearJob).
        fragment.loadApps()

        withContext(Dispatchers.Main) {

            CTSpaceMessageCoroutine(fragment, null).invokeSuspend(Unit)

        }

    }

}

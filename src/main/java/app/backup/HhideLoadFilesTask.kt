/*
 * Reads every hidden-app row from the database and sets each row's icon from its package name. It
 * then hands the filled list to HhideMainFragment on the main dispatcher.
 */
package app.backup

import app.dialog.IconSettings.getAppIcon
import entity.HiddenApp
import storage.DatabaseHolder
import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HhideLoadFilesTask(
    private val fragment: HhideMainFragment
) {
    suspend fun run() {
        val mutableList = ArrayList<HiddenApp>()
        // DatabaseHolder.database must be set before this runs, or the !! throws
        // NullPointerException.
        val directories = DatabaseHolder.database!!.getHiddenDao().getAll()
        for (privacyDirectory in directories) {
            // requireContext throws IllegalStateException if the fragment is detached while the
            // loop is running.
            privacyDirectory.icon =
                getAppIcon(fragment.requireContext(), privacyDirectory.packageName)
            mutableList.add(privacyDirectory)
        }
        withContext(Dispatchers.Main) {
            HhideMainSetItemsCoroutine(fragment, mutableList, null).invokeSuspend(Unit)
        }
    }
}

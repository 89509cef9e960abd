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
        val database = DatabaseHolder.database
        // Fails with a null pointer exception if the database holder has not been set before this
        // runs.
        val reference = database!!
        val directories = reference.getHiddenDao().getAll()
        for (privacyDirectory in directories) {
            // The fragment must still be attached for each row, or requireContext throws partway
            // through the loop.
            val requireContext = fragment.requireContext()
            privacyDirectory.icon =
                getAppIcon(requireContext, privacyDirectory.packageName)
            mutableList.add(privacyDirectory)
        }
        // The finished list is handed over on the main thread, since the loader touches the
        // fragment.
        withContext(Dispatchers.Main) {
            HhideMainSetItemsCoroutine(fragment, mutableList, null).invokeSuspend(Unit)
        }
    }
}

/*
 * Reads every hidden-app row from the database and attaches each app's icon using the fragment's
 * context. It then hands the list to the adapter update on the main thread, so the caller must run
 * it off the main thread.
 */
package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.MyAppFragment
import app.dialog.IconSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHolder
import entity.HiddenApp

suspend fun loadHiddenAppsCoroutine(fragment: MyAppFragment) {
    val appsToHide = ArrayList<HiddenApp>()
    val allHiddenApps = DatabaseHolder.database!!.getHiddenDao().getAll()

    for (hiddenApp in allHiddenApps) {
        hiddenApp.icon = IconSettings.getAppIcon(fragment.requireContext(), hiddenApp.packageName)
        appsToHide.add(hiddenApp)
    }

    withContext(Dispatchers.Main) { updateAppListCoroutine(appsToHide, fragment) }
}

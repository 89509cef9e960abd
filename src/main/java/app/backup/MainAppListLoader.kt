/*
 * Builds MainFragment's app grid: each stored HiddenApp gets an icon looked up by its package
 * name, one add entry follows, and MainFragmentSetItemsCoroutine sets the list on the Main
 * dispatcher.
 */
package app.backup

import androidx.core.content.ContextCompat
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.MainFragment
import app.dialog.IconSettings.getAppIcon
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHolder

class MainAppListLoader(
    private val fragment: MainFragment
) {
    suspend fun load() {

        // The !! throws if DatabaseHolder.database is still null when the load runs.
        val baseApps = DatabaseHolder.database!!.getHiddenDao().getAll()
        val apps = ArrayList<HiddenApp>()
        for (hiddenApp in baseApps) {
            hiddenApp.icon = getAppIcon(fragment.requireContext(), hiddenApp.packageName)
            apps.add(hiddenApp)
        }

        // Trailing "add application" entry
        val addModel = HiddenApp("添加应用", 5).let {
            it.apply {
                icon = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.ic_main_add)
            }
        }
        // Added after the loop, so it is always last; with no stored apps the list holds only this
        // entry.
        apps.add(addModel)

        withContext(Dispatchers.Main) {
            MainFragmentSetItemsCoroutine(apps, fragment, null).invokeSuspend(Unit)
        }
    }
}

package app.backup

import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.CTMainFragment
import app.dialog.IconSettings.getAppIcon
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.DatabaseHolder

/**
 * Builds the icon grid for CTMainFragment: every stored HiddenApp with its icon, then one trailing
 * "add" entry.
 */
class CTMainAppListLoader(
    private val fragment: CTMainFragment
) {
    suspend fun load() {

        // Fails with a null-pointer error if the database holder was never set up.
        val baseApps = DatabaseHolder.database!!.getHiddenDao().getAll()
        val apps = ArrayList<HiddenApp>()
        for (hiddenApp in baseApps) {
            hiddenApp.icon = getAppIcon(fragment.requireContext(), hiddenApp.packageName)
            apps.add(hiddenApp)
        }

        // Trailing "add application" entry
        val addModel = HiddenApp("添加应用", 5).let {
            it.apply {
                icon = fragment.resources.getDrawable(R.drawable.ic_main_add)
            }
        }
        // Appended last, so the add entry always sits after every stored app, even when the table
        // is empty.
        apps.add(addModel)

        // The list is built off the main thread; only handing it to the view switches to Main.
        withContext(Dispatchers.Main) {
            CTMainSetItemsCoroutine(fragment, apps, null).invokeSuspend(Unit)
        }
    }
}

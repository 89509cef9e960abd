/*
 * Builds the list for WhideMainFragment: every hidden app from the DAO gets its icon looked up by
 * package name. An add-app entry with a fixed drawable goes last. The list is then passed on the
 * main thread to WhideMainSetItemsCoroutine.
 */
package app.backup

import app.dialog.IconSettings.getAppIcon
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.main.WhideMainFragment
import storage.DatabaseHolder
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadAppList(fragment: WhideMainFragment) {
    val arrayList = ArrayList<HiddenApp>()
    // The !! throws NullPointerException if DatabaseHolder.database has not been set before this
    // runs.
    DatabaseHolder.database!!.getHiddenDao().getAll().forEach {
        it.icon = getAppIcon(fragment.requireContext(), it.packageName)
        arrayList.add(it)
    }
    // 列表末尾追加“添加应用”入口
    val address = HiddenApp("添加应用", 5)
    address.icon = fragment.resources.getDrawable(R.drawable.ic_main_add)
    arrayList.add(address)
    withContext(Dispatchers.Main) {
        (WhideMainSetItemsCoroutine(
            fragment,
            arrayList,
            null
        )).invokeSuspend(Unit)
    }
}

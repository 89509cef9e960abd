/*
 * Saves one hidden-app record through the shared database's hidden-app DAO, then starts
 * CTMainLoadTask in the fragment's lifecycle scope and runs CTMainMessageCoroutine on the main
 * thread.
 */
package app.backup

import androidx.lifecycle.lifecycleScope
import storage.DatabaseHolder
import entity.HiddenApp
import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CTMainDatabaseLoader(private val adLoader: HiddenApp, private val fragment: CTMainFragment) {
    suspend fun load(){
        DatabaseHolder.database!!.getHiddenDao().insert(adLoader)
        fragment.lifecycleScope.launch() {
            CTMainLoadTask(fragment).load()
        }
        withContext(Dispatchers.Main) {
            CTMainMessageCoroutine(fragment, null).invokeSuspend(Unit)
        }
    }
}

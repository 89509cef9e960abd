/*
 * Moves the hidden-app load onto the IO dispatcher and suspends until the load and list update
 * finish.
 */
package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchLoadHiddenAppsCoroutine(fragment: MyAppFragment) {
    withContext(Dispatchers.IO) {
        loadHiddenAppsCoroutine(fragment)
    }
}

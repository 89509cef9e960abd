package app.hidden.xhide

import com.ralterix.hidden.ui.xhide.MyAppFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import u4.AdLoader

suspend fun saveSelectedAppsCoroutine(items: List<AdLoader>, fragment: MyAppFragment) {
    // Moves the save onto the IO dispatcher so the UI thread is never blocked.
    withContext(Dispatchers.IO) {
        saveSelectedApps(items, fragment)
    }
}

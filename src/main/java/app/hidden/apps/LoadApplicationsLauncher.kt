/*
 * Runs loadApplicationsCoroutine on IO, where it marks already-hidden packages as selected before
 * rebuilding the picker on the main thread.
 */
package app.hidden.apps

import entity.HiddenApp
import app.ads.state.AppListState
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadApplicationsLauncher(
    adapter: AddApplicationAdapter,
    state: AppListState,
    list: ArrayList<HiddenApp>
) {
    withContext(Dispatchers.IO) {
        loadApplicationsCoroutine(adapter, state, list)
    }
}

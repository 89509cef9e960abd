package app.hidden.apps

import app.ads.slot.AdSlot
import app.ads.state.AppListState
import app.database.DatabaseHolder
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadApplicationsCoroutine(
    adapter: AddApplicationAdapter,
    state: AppListState,
    list: ArrayList<AdSlot>
) {
    val db = DatabaseHolder.instance!!
    // Collects the already-added package names on this thread before the main-thread step reads
    // them.
    db.appDao().getAll().forEach {
        adapter.addedPackageNames.add(it.packageName)
    }

    // The adapter is populated only on the main thread.
    withContext(Dispatchers.Main) {
        PopulateApplicationsCoroutine(adapter, state, list)
    }
}

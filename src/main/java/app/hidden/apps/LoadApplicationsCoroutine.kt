package app.hidden.apps

import entity.HiddenApp
import app.ads.state.AdState
import app.ads.state.AppListState
import app.dialog.DialogAndImageHelper
import storage.DatabaseHolder
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadApplicationsCoroutine(
    adapter: AddApplicationAdapter,
    state: AppListState,
    list: ArrayList<HiddenApp>
) {
    val db = DatabaseHolder.database!!
    // Collects the already-added package names on this thread before the main-thread step reads
    // them.
    db.getHiddenDao().getAll().forEach {
        adapter.selectedApps.add(it.packageName)
    }

    // The adapter is populated only on the main thread.
    withContext(Dispatchers.Main) {
        populateApplicationsCoroutine(adapter, state, list)
    }
}

/**
 * Fills the picker with one section per initial letter ("#" for other names), A–Z order. There is
 * no hot-apps row: nothing says which apps are hot.
 */
internal fun populateApplicationsCoroutine(
    adapter: AddApplicationAdapter,
    state: AppListState,
    list: ArrayList<HiddenApp>
) {
    val groups = list.groupBy { app ->
        val first = app.label.firstOrNull()?.uppercaseChar()
        if (first != null && first in 'A'..'Z') first.toString() else "#"
    }.toSortedMap()
    adapter.items.clear()
    for ((letter, apps) in groups) {
        adapter.items.add(AddApplicationBean(letter, apps.mapTo(ArrayList()) { AppItem(it.packageName, it.label, it.icon) }))
    }
    // As in the hidden-app list, a user without VIP gets one ad row, at most four rows down.
    if (groups.isNotEmpty() && !DialogAndImageHelper.isVip()) adapter.items.add(minOf(4, adapter.items.size), AdState())
    state.letters = groups.keys.toList()
    adapter.notifyDataSetChanged()
}

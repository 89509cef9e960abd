package app.hidden.apps

import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import entity.HiddenApp
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step after the picker stored a hidden app: marks its package as added in both
 * adapters and redraws the rows. The screens that list hidden apps reload on resume.
 */
class InsertedRefreshCoroutine(
    private val app: HiddenApp,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both sets get the package before the redraw, so the rebound rows already show it as
        // added.
        adapter.selectedApps.add(app.packageName)
        childAdapter.addedPackageNames.add(app.packageName)
        childAdapter.notifyDataSetChanged()
    }
}

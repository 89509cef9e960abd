package app.hidden.apps

import app.event.AddApplicationEvent
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import entity.AdSlot
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.EventBus

/**
 * Main-thread step after a hidden app was stored: marks its package as added in both adapters,
 * redraws the rows and tells the screens that list hidden apps.
 */
class InsertedRefreshCoroutine(
    private val app: AdSlot,
    private val adapter: AddApplicationAdapter,
    private val childAdapter: AddApplicationChildAdapter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.selectedApps.add(app.packageName)
        childAdapter.addedPackageNames.add(app.packageName)
        childAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(AddApplicationEvent(app))
    }
}

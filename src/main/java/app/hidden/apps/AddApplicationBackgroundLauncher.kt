package app.hidden.apps

import entity.AdSlot
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter
import com.ralterix.hidden.ui.adapter.AddApplicationChildAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Moves the database insert off the caller's thread onto IO.
 */
internal suspend fun addApplicationBackgroundLauncher(
    application: AdSlot,
    adapter: AddApplicationAdapter,
    childAdapter: AddApplicationChildAdapter
) {
    withContext(Dispatchers.IO) {
        addApplicationCoroutine(application, adapter, childAdapter)
    }
}

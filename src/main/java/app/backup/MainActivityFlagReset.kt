package app.backup

import com.ralterix.hidden.ui.main.MainActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.withContext

// 重置 MainActivity 中指定位置的标记位
class MainActivityFlagReset(
    private val activity: MainActivity,
    private val position: Int,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        // Every type value ends in the same reset, so type does not change the outcome.
        when (type) {
            0 -> {
                resetFlag()
            }

            1 -> {
                resetFlag()
            }

            else -> resetFlag()
        }
    }

    // 将 tabSwitchAdViewModel.flags[position] 重置为 false
    private fun resetFlag() {
        // Writes false at position; an existing entry is overwritten.
        activity.tabSwitchAdViewModel.shownTabs.put(position, false)
    }
}

/**
 * Follows the app's lifecycle state for as long as the view model lives and hands every state to
 * TabSwitchAdStateCollector, which clears the tabs' shown-ad record once the app is resumed.
 */
class TabSwitchAdCoroutine(private val viewModel: TabSwitchInsertAdViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            callbackFlow<Lifecycle.State> {
                val lifecycle = ProcessLifecycleOwner.get().lifecycle
                val observer = LifecycleEventObserver { _, _ -> trySend(lifecycle.currentState) }
                lifecycle.addObserver(observer)
                awaitClose { lifecycle.removeObserver(observer) }
            }.collect { state ->
                val collector = TabSwitchAdStateCollector(viewModel, null)
                collector.state = state
                collector.invokeSuspend(Unit)
            }
        }
    }
}

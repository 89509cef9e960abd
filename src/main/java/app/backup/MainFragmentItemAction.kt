package app.backup

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.main.MainFragment
import app.model.AppGridItem
import kotlinx.coroutines.launch

/**
 * Action 0 asks to confirm deleting the item; any other code runs MainItemTask on it.
 */
class MainFragmentItemAction(
    private val fragment: MainFragment,
    private val position: Int,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                fragment.confirmDelete(position)
            }

            else -> {
                // The cast fails if the entry at that position is not an AppGridItem.
                val loadAd = fragment.addApplicationAdapter.data[position] as AppGridItem
                // Tied to the fragment's lifecycle, so the task is cancelled when the fragment is
                // destroyed.
                fragment.lifecycleScope.launch {
                    MainItemTask(loadAd, fragment).run()
                }
            }
        }
    }
}

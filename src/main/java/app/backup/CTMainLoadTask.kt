/*
 * Moves the hidden-app load for CTMainFragment onto the IO dispatcher; CTMainAppListLoader reads
 * the database there and switches back to Main itself to set the items.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CTMainLoadTask(
    private val fragment: CTMainFragment
) : suspend (CoroutineScope) -> Unit {
    /** Lets CTMainFragment start the load as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = load()
    suspend fun load() {
        withContext(Dispatchers.IO) {
            CTMainAppListLoader(fragment).let {
                it.load()
            }
        }
    }
}

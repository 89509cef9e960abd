/*
 * Starts HhideLoadFilesTask on the IO dispatcher so the database read and the icon lookups stay
 * off the main thread. The scope passed to invoke is not used.
 */
package app.backup

import com.ralterix.hidden.ui.main.HhideMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HhideLoadTask(
    private val fragment: HhideMainFragment
) : suspend (CoroutineScope) -> Unit {
    /** Lets HhideMainFragment start the load as a coroutine block. */
    override suspend fun invoke(scope: CoroutineScope) = run()
    suspend fun run() = withContext(Dispatchers.IO) {
        HhideLoadFilesTask(fragment).run()
    }
}

/*
 * Suspend block that runs TutorialLoader.load for the given fragment on the IO dispatcher; the
 * scope argument is not used.
 */
package app.ui.help

import com.ralterix.hidden.ui.help.TutorialFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorialLoadLauncher(private val fragment: TutorialFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { TutorialLoader(fragment).load() }
    }
}

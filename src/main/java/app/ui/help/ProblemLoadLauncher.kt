/*
 * Suspend block that runs ProblemLoader.load for the given fragment on the IO dispatcher; the
 * scope argument is not used.
 */
package app.ui.help

import com.ralterix.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProblemLoadLauncher(private val fragment: ProblemFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { ProblemLoader(fragment).load() }
    }
}

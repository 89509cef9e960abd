package app.ui.help

import app.actions.UserLoadCoroutine
import app.result.LoadError
import app.result.LoadSuccess
import com.ralterix.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the "ISSUE" data off the main thread, then passes the success or error result to the
 * fragment on the main thread.
 */
class ProblemLoader(private val fragment: ProblemFragment) {
    suspend fun load() {
        when (val result = withContext(
            Dispatchers.IO,
            UserLoadCoroutine(fragment.viewModel, "ISSUE")
        )) {
            is LoadSuccess -> withContext(Dispatchers.Main, ProblemSuccessLoader(fragment, result))
            is LoadError -> withContext(Dispatchers.Main, ProblemErrorLoader(fragment))
        }
    }
}

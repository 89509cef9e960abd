package app.ui.help

import app.actions.UserLoadCoroutine
import app.result.LoadError
import app.result.LoadSuccess
import com.ralterix.hidden.ui.help.TutorialFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the fragment's current category on IO, then hands success or error to the fragment on the
 * main thread.
 */
class TutorialLoader(private val fragment: TutorialFragment) {
    suspend fun load() {
        when (val result = withContext(
            Dispatchers.IO,
            UserLoadCoroutine(fragment.viewModel, fragment.category)
        )) {
            is LoadSuccess -> withContext(Dispatchers.Main, TutorialSuccessLoader(fragment, result))
            is LoadError -> withContext(Dispatchers.Main, TutorialErrorLoader(fragment))
        }
    }
}

/*
 * Fetches the article list for the fragment's category through its UserViewModel on the IO
 * dispatcher, then updates the fragment's adapter on the Main dispatcher.
 */
package app.ui.help

import app.network.ApiFailure
import app.network.ApiSuccess
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.help.TutorialFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorialLoader(private val fragment: TutorialFragment) {
    suspend fun load() {
        // A success passes its data list to setList and a failure passes null; any other result
        // type leaves the adapter unchanged.
        when (val result = withContext(
            Dispatchers.IO
        ) { (fragment.viewModel.value as UserViewModel).getArticleList(fragment.category) }) {
            is ApiSuccess -> withContext(Dispatchers.Main) { fragment.adapter.setList(result.data.list) }
            is ApiFailure -> withContext(Dispatchers.Main) { fragment.adapter.setList(null) }
        }
    }
}

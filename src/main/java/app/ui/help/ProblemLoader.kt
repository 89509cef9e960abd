/*
 * Fetches the "ISSUE" article list through the fragment's UserViewModel on the IO dispatcher, then
 * updates the fragment's adapter on the Main dispatcher.
 */
package app.ui.help

import app.network.ApiFailure
import app.network.ApiSuccess
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.help.ProblemFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProblemLoader(private val fragment: ProblemFragment) {
    suspend fun load() {
        // A success passes its data list to setList and a failure passes null; any other result
        // type leaves the adapter unchanged.
        when (val result = withContext(
            Dispatchers.IO
        ) { (fragment.viewModel.value as UserViewModel).getArticleList("ISSUE") }) {
            is ApiSuccess -> withContext(Dispatchers.Main) { fragment.adapter.setList(result.data.list) }
            is ApiFailure -> withContext(Dispatchers.Main) { fragment.adapter.setList(null) }
        }
    }
}

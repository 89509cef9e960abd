/*
 * Re-renders the "my" page from the stored user. Each value the user store's userInfo flow emits,
 * null included, goes to a fresh MyFragmentUserBinder.
 */
package app.backup

import com.ralterix.android.repository.network.api.model.UserInfo
import com.ralterix.hidden.ui.main.MyFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Renders the "my" page again each time the stored user info changes. */
class MyFragmentChildJob(private val fragment: MyFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends while the flow emits, so cancelling the caller's scope ends the
        // updates.
        fragment.viewModel.value.repository.userStore().userInfo.collect { info ->
            (MyFragmentUserBinder(fragment, null) as suspend (UserInfo?) -> Any?).invoke(info)
        }
    }
}

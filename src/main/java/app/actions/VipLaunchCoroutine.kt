package app.actions

import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope

/** After a paid order: reloads the user (and with it the VIP state), then closes with success. */
class VipLaunchCoroutine(private val activity: VipActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Finishing waits for the reload to return, so success is reported after the user data is
        // fetched.
        VipActivity.getUserViewModel(activity).fetchUserInfo()
        VipActivity.finishWithResult(activity, true)
    }
}

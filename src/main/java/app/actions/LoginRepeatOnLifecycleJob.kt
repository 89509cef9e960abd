package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the privacy launcher each time the lifecycle reaches CREATED, and cancels it below that
 * state.
 */
class LoginRepeatOnLifecycleJob(
    private val activity: LoginActivity,
) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            @Suppress("UNCHECKED_CAST")
            val launcher = LoginPrivacyLauncher(activity, null) as suspend CoroutineScope.() -> Unit
            launcher.invoke(this@repeatOnLifecycle)
        }
    }
}

package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the login-state launcher each time the lifecycle reaches CREATED, and cancels it below that
 * state.
 */
class LoginRepeatOnLifecycleJob(
    private val activity: LoginActivity,
) {
    suspend operator fun invoke() {
        @Suppress("UNCHECKED_CAST")
        activity.repeatOnLifecycle(Lifecycle.State.CREATED, LoginStateObserveLauncher(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}

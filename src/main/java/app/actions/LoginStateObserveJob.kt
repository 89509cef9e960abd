/*
 * Collects the login view model's event flow for as long as the calling coroutine runs, passing
 * each event to one LoginEventCollector created per invocation.
 */
package app.actions

import com.ralterix.hidden.ui.LoginActivity
import kotlinx.coroutines.CoroutineScope

class LoginStateObserveJob(
    private val activity: LoginActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = LoginEventCollector(activity)
        activity.viewModel.value.eventFlow.collect { collector.emit(it) }
    }
}

package app.actions

import com.ralterix.hidden.ui.LoginActivity

/**
 * Forwards login view-model events to the collector.
 */
class LoginStateObserveJob(
    private val activity: LoginActivity,
) {
    suspend operator fun invoke() {
        // collect suspends until the flow ends or the caller is cancelled.
        activity.viewModel.eventFlow.collect(LoginEventCollector(activity))
    }
}

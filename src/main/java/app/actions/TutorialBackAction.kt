package app.actions

import com.ralterix.hidden.ui.HelpViewModel
import kotlinx.coroutines.CoroutineScope

/** A tutorial page's back icon, run in the help view model's scope: asks the help screen to return to the topics. */
class TutorialBackAction(private val viewModel: HelpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // send suspends until the channel accepts the value, so a full channel makes this wait.
        viewModel.back.send(Unit)
    }
}

package app.actions

import androidx.lifecycle.lifecycleScope
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.launch

/** Confirm of the personal-info dialogs: kind 1 logs out, kind 2 logs off; then the screen closes. */
class PersonalInfoScopeLambda(
    private val activity: PersonalInformationActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        activity.lifecycleScope.launch {
            // Any kind other than 1 logs off. The screen closes only after the call returns, and
            // the launch dies with the activity's lifecycle.
            if (kind == 1) activity.viewModel.value.logout() else activity.viewModel.value.logoff()
            activity.finish()
        }
    }
}

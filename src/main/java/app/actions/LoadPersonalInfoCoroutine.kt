/*
 * Suspending extension that fetches user info through the activity's view model and, only on
 * ApiSuccess, switches to the main dispatcher.
 */
package app.actions

import app.network.ApiSuccess
import com.ralterix.hidden.ui.PersonalInformationActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PersonalInformationActivity.loadPersonalInfo() {
    if (viewModel.value.fetchUserInfo() is ApiSuccess<*>) {
        withContext(Dispatchers.Main) {
        }
    }
}

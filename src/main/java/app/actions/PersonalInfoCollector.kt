/*
 * Calls loadPersonalInfo each time the activity reaches STARTED and cancels it when the activity
 * drops below that state; collect suspends until the activity is destroyed.
 */
package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralterix.hidden.ui.PersonalInformationActivity

class PersonalInfoCollector(private val activity: PersonalInformationActivity) {
    suspend fun collect() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            activity.loadPersonalInfo()
        }
    }
}

/*
 * Switches the tutorial issue screen between its two tabs by setting tabIndex to 0 or 1 and then
 * reloading the issues, or finishes the activity for any other click type.
 */
package app.actions

import android.view.View
import com.ralterix.hidden.ui.TutorialIssueActivity

class TutorialIssueClickListener(
    private val activity: TutorialIssueActivity,
    private val clickType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickType) {
            0 -> {
                activity.tabIndex = 0
                activity.loadIssues()
            }
            1 -> {
                activity.tabIndex = 1
                activity.loadIssues()
            }
            else -> activity.finish()
        }
    }
}

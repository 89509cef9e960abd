/*
 * Click listener for the About screen, with its behaviour fixed by the mode given at construction:
 * 0 closes the screen, 1 and 2 open the privacy policy or user agreement in the in-app browser,
 * and any other value shows the contact dialog.
 */
package app.actions

import android.view.View
import android.widget.TextView
import app.dialog.DialogHelper
import app.dialog.DisplayUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.AboutActivity
import com.ralterix.hidden.ui.SimpleBrowserActivity

class AboutClickHandler(
    private val activity: AboutActivity,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The browser title is read from the row's TextView. If that view is not found,
                // the safe call plus toString yields the text "null".
                SimpleBrowserActivity.openBrowser(activity, DisplayUtils.POLICY_URL, activity.mDataBinding.root.findViewById<TextView>(R.id.tv_privacy_policy)?.text.toString())
            }
            2 -> {
                SimpleBrowserActivity.openBrowser(
                    activity,
                    DisplayUtils.SERVICE_URL,
                    activity.mDataBinding.root.findViewById<TextView>(R.id.tv_user_agreement)?.text.toString())
            }
            else -> {
                DialogHelper.showContactDialog(activity)
            }
        }
    }
}

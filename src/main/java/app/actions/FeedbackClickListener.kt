/*
 * Click handler whose integer code picks the action: 0 closes the FeedbackActivity, 1 shows a
 * toast and then closes it, and 2, 3 or any other code call selectType with 0, 1 or 2.
 */
package app.actions

import android.view.View
import app.util.AndroidUtils
import com.ralterix.hidden.ui.FeedbackActivity

internal class FeedbackClickListener(
    private val activity: FeedbackActivity,
    private val type: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (type) {
            0 -> activity.finish()
            1 -> {
                AndroidUtils.showActivityToast(activity, "")
                activity.finish()
            }
            2 -> activity.selectType(0)
            3 -> activity.selectType(1)
            else -> activity.selectType(2)
        }
    }
}

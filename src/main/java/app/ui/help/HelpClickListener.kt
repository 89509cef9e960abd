/*
 * Click handler for HelpActivity chosen by mode: 0 finishes the activity, 1 moves the pager to
 * page 0, and any other mode moves it to page 1.
 */
package app.ui.help

import android.view.View
import com.ralterix.hidden.ui.help.HelpActivity

class HelpClickListener(private val activity: HelpActivity, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                if (activity.viewPager.currentItem != 0)
                    // Passing false switches pages without smooth scrolling.
                    activity.viewPager.setCurrentItem(0, false)
            }
            else -> {
                if (activity.viewPager.currentItem != 1)
                    activity.viewPager.setCurrentItem(1, false)
            }
        }
    }
}

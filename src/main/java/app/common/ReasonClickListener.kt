package app.common

import android.view.View
import android.widget.TextView

/**
 * One reason row of the close-ad feedback dialog: picking any reason closes the ad just as the
 * first row ([closeView]) does. [reasonIndex] is the row's place in the list, 0 to 5.
 */
class ReasonClickListener(private val closeView: TextView, val reasonIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Every reason goes through the close row's own click handling; reasonIndex is never read
        // here.
        closeView.performClick()
    }
}

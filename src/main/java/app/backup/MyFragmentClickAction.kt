package app.backup

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.PersonalInformationActivity
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.MyFragment

/**
 * Taps on the "my" page. Signed out (20 login panel, 21 VIP, 28 avatar) every tap leads to login;
 * signed in, the avatar and the login panel (22, 23, 25, 26) open the personal info and the VIP
 * button (24, 27) opens the VIP screen.
 */
class MyFragmentClickAction(private val fragment: MyFragment, private val code: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        // Any code not listed, such as 22, 23, 25 or 26, opens the personal info screen.
        when (code) {
            // These codes open login with no sign-in check in this class.
            20, 21, 28 -> LoginActivity.start(activity)
            24, 27 -> VipActivity.start(activity, false)
            else -> activity.startActivity(Intent(activity, PersonalInformationActivity::class.java))
        }
    }
}

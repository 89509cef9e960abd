/*
 * Click listener for HhideMainFragment, with the button chosen by type. Type 0 opens the help
 * screen. Any other type opens the login screen for a tourist login, and the VIP screen otherwise.
 */
package app.backup

import android.view.View
import app.dialog.UserInfoStore
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.main.HhideMainFragment

class HhideMainClickHandler(
    private val fragment: HhideMainFragment,
    private val type: Int
) : (View) -> Unit {

    /**
     * Only forwards to onClick, so the handler can be passed wherever a (View) -> Unit is
     * expected.
     */
    override fun invoke(view: View) {
        onClick(view)
    }

    fun onClick(view: View) {
        if (type == 0) {
            HelpActivity.start(fragment.requireActivity())
        } else {
            val userInfo = UserInfoStore.userInfo
            // A null userInfo does not count as a tourist login, so it goes to the VIP screen.
            if (userInfo != null && userInfo.isTouristLogin()) {
                val requireActivity2 = fragment.requireActivity()
                LoginActivity.start(requireActivity2, true, "main")
            } else {
                val requireActivity3 = fragment.requireActivity()
                VipActivity.start(requireActivity3, true)
            }
        }
    }
}

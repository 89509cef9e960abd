/*
 * Handles clicks on the password tab. Each action type runs directly when the user is not a
 * tourist login and AccessChecker grants access. Otherwise it goes through VipGuard.requireVip
 * with a TabPasswordActionRunnable for the same action. The runnable repeats the direct actions,
 * so a change to one path must be mirrored in the other.
 */
package app.hidden.xhide

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import com.ralterix.hidden.ui.xhide.TabPasswordFragment
import app.dialog.AccessChecker
import app.dialog.VipGuard

class TabPasswordClickListener(
    private val fragment: TabPasswordFragment,
    private val actionType: Int
) : Function1<View, Unit> {
    override fun invoke(p1: android.view.View) {
        when (actionType) {
            0 -> {
                val settingsHelper = fragment.settingsHelper.value
                // Both conditions are needed for the direct path; a tourist login alone forces the
                // guard even when AccessChecker grants access.
                if (!settingsHelper.isTouristLogin() && AccessChecker.isGranted()) {
                    SetPasswordActivity.start(fragment.requireContext(), false)
                } else {
                    // The tourist flag is read a second time here and passed along with a runnable
                    // for action 0.
                    VipGuard.requireVip(
                        fragment.requireActivity(),
                        settingsHelper.isTouristLogin(),
                        TabPasswordActionRunnable(fragment, 0)
                    )
                }
            }

            1 -> {
                val settingsHelper = fragment.settingsHelper.value
                if (!settingsHelper.isTouristLogin() && AccessChecker.isGranted()) {
                    val context = fragment.requireContext()
                    val intent = Intent(context, VerifyPassWordActivity::class.java)
                    intent.putExtra("launchType", fragment.tabIndex)
                    context.startActivity(intent)
                } else {
                    VipGuard.requireVip(
                        fragment.requireActivity(),
                        settingsHelper.isTouristLogin(),
                        TabPasswordActionRunnable(fragment, 1)
                    )
                }
            }

            else -> {
                val settingsHelper = fragment.settingsHelper.value
                if (!settingsHelper.isTouristLogin() && AccessChecker.isGranted()) {
                    SetPasswordActivity.start(fragment.requireContext(), false)
                } else {
                    // This branch passes 2 rather than the original actionType;
                    // TabPasswordActionRunnable treats 2 like 0, so an action type of 5 still ends
                    // in password setup.
                    VipGuard.requireVip(
                        fragment.requireActivity(),
                        settingsHelper.isTouristLogin(),
                        TabPasswordActionRunnable(fragment, 2)
                    )
                }
            }
        }
    }
}

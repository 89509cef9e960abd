/*
 * Routes clicks on the xhide home screen by button id: help, login or VIP purchase, switching the
 * main activity to tab 1 or 2, and a gated password screen for every other id.
 */
package app.hidden.xhide

import android.view.View
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.xhide.XhideMainFragment
import app.dialog.AccessChecker
import app.dialog.VipGuard
import app.dialog.UserInfoStore
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import app.lambda.DispatchingLambda

class XhideMainClickListener(
    private val ownerFragment: XhideMainFragment,
    private val buttonId: Int
) : Function1<View, Unit> {

    override fun invoke(view: android.view.View) {
        when (this.buttonId) {
            0 -> {
                HelpActivity.start(ownerFragment.requireActivity())
            }

            1 -> {
                val sink = ownerFragment.permissionLazy.value
                if (sink.isTouristLogin()) {
                    LoginActivity.start(ownerFragment.requireActivity())
                }else{
                    VipActivity.start(ownerFragment.requireContext(), false)
                }
            }

            2 -> {
                (ownerFragment.getActivity() as MainActivity).selectTab(1)
            }

            3 -> {
                (ownerFragment.getActivity() as MainActivity).selectTab(2)
            }

            else -> {
                // Despite its name, this flag holds the tourist-login state; the password screen
                // opens directly only for a non-tourist whose access AccessChecker grants.
                val privateDrawerEnabled = ownerFragment.permissionLazy.value.isTouristLogin()
                if (!privateDrawerEnabled && AccessChecker.isGranted()) {
                    PasswordActivity.launch(ownerFragment.requireContext(), true)
                } else {
                    val llPrivateSettings =ownerFragment.permissionLazy.value
                    // Any other case, including a tourist with access granted, goes through
                    // VipGuard.checkVipExpiry with a DispatchingLambda built from 10 and the
                    // fragment.
                    VipGuard.checkVipExpiry(ownerFragment.requireActivity(), llPrivateSettings.isTouristLogin(), DispatchingLambda(10, ownerFragment))

                }
            }
        }
    }
}

/*
 * Click listener for the account settings screen, chosen by mode: 0 closes the screen, 1 shows the
 * log-off confirmation, and any other value shows the logout confirmation.
 */
package app.actions

import android.view.View
import com.ralterix.hidden.dialog.BaseDialogFragment
import com.ralterix.hidden.dialog.LogoffConfirmDialog
import com.ralterix.hidden.dialog.LogoutConfirmDialog
import com.ralterix.hidden.ui.AccountSettingActivity

class AccountSettingClickHandler(
    private val activity: AccountSettingActivity,
    private val mode: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            1 -> {
                // The dialog's callback is a finish action, so confirming closes this screen. The
                // with block makes showFragment, declared on BaseDialogFragment, callable on the
                // new dialog.
                with(BaseDialogFragment) { LogoffConfirmDialog().apply { callback = AccountSettingFinishAction(this@AccountSettingClickHandler.activity, 0) }.showFragment(activity.supportFragmentManager) }
            }
            else -> {
                with(BaseDialogFragment) { LogoutConfirmDialog().apply { callback = AccountSettingFinishAction(this@AccountSettingClickHandler.activity, 1) }.showFragment(activity.supportFragmentManager) }
            }
        }
    }
}

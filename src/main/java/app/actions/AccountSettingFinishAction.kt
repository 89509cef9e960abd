/*
 * Callback that closes the account settings screen. The mode it receives does not change what it
 * does.
 */
package app.actions

import com.ralterix.hidden.ui.AccountSettingActivity

class AccountSettingFinishAction(
    private val activity: AccountSettingActivity,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}

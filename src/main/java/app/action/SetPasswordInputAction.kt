/*
 * Handles SetPasswordActivity events by kind: kind 4 finishes the activity, and kind 5 shows or
 * hides a text view. Any other kind treats the argument as the newly entered password and saves it
 * as the entry password. On first-time setup it then moves on to SetIconActivity and passes the
 * password along. On a later change it shows the update-password dialog instead.
 */
package app.action

import android.content.Intent
import android.widget.TextView
import app.common.MultiActionLambda
import app.dialog.DialogHelper
import app.dialog.EntryPasswordManager
import app.lambda.DispatchingLambda
import app.util.ViewUtils
import com.ralterix.hidden.ui.password.SetIconActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity

class SetPasswordInputAction(
    private val activity: SetPasswordActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (this.kind) {
            4 -> {
                this.activity.finish()
            }

            5 -> {
                // p must be a Boolean here. True hides the binding's textView and false shows it
                // again.
                val shouldJump: Boolean = p as Boolean
                if (shouldJump) {
                    val mustJumpAny: TextView = this.activity.mDataBinding.textView
                    ViewUtils.hide(mustJumpAny)
                } else {
                    val mustJumpAny: TextView = this.activity.mDataBinding.textView
                    ViewUtils.show(mustJumpAny)
                }
            }

            else -> {
                val password: String = p as String
                // isFirst defaults to false, so a launch without that extra takes the dialog path.
                // Both branches save the password before doing anything else.
                if (this.activity.intent.getBooleanExtra("isFirst", false)) {
                    EntryPasswordManager.saveEntryPassword(password)
                    val intent = Intent(this.activity, SetIconActivity::class.java)
                    intent.putExtra("password", password)
                    this.activity.startActivity(intent)
                    // Finishing after startActivity takes this screen off the back stack, so Back
                    // from SetIconActivity does not return to password entry.
                    this.activity.finish()
                } else {
                    EntryPasswordManager.saveEntryPassword(password)
                    DialogHelper.showUpdatePasswordDialog(
                        this.activity,
                        password,
                        MultiActionLambda(9, this.activity, password),
                        DispatchingLambda(8, this.activity),
                    )
                }
            }
        }
    }
}

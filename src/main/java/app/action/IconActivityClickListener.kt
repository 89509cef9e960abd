/*
 * Routes IconActivity events by kind: kind 0 closes the screen, and kind 1 runs a reward callback
 * and then shows the set-icon dialog. Every other kind makes that dialog depend on an entry
 * password existing. Without a password it asks the user to set one first. With one, it shows the
 * dialog directly when the activity was started from password setup, and otherwise shows a VIP
 * prompt whose two callbacks are an IconActivityAction of kind 2 and an IconActivityClickListener
 * of kind 1.
 */
package app.action

import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.EntryPasswordManager
import com.ralterix.hidden.ui.password.IconActivity

class IconActivityClickListener(
    private val activity: IconActivity,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p: Any) {
        when (this.kind) {
            0 -> {
                this.activity.finish()
            }

            1 -> {
                // The argument must be a no-argument function here, or the cast throws
                // ClassCastException; the icon dialog opens only after that callback returns.
                val adRewardListener: () -> Unit = p as () -> Unit
                adRewardListener.invoke()
                showSetIconDialog(activity = this.activity)
            }

            else -> {
                if (EntryPasswordManager.hasEntryPassword()) {
                    // isFromSetPassword defaults to false, so an intent without that extra always
                    // leads to the VIP prompt.
                    if (this.activity.intent.getBooleanExtra("isFromSetPassword", false)) {
                        showSetIconDialog(activity = this.activity)
                    } else {
                        DialogAndImageHelper.showVipRequiredDialog(
                            this.activity,
                            IconActivityAction(this.activity, 2),
                            IconActivityClickListener(this.activity, 1)
                        )
                    }
                } else {
                    DialogHelper.showNeedSetPasswordDialog(
                        this.activity,
                        IconActivityAction(this.activity, 5)
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun showSetIconDialog(activity: IconActivity) {
            DialogHelper.showSetIconDialog(activity, IconActivityAction(activity, 6))
        }
    }
}

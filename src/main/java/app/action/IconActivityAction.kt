package app.action

import app.callbacks.ClickCallback
import app.util.showFragmentActivityToast
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity

class IconActivityAction(
    private val activity: IconActivity,
    private val kind: Int,
) : ClickCallback {
    /**
     * Kind 2 opens the set-icon dialog, and kinds 3 and 5 open the password screen. Any other
     * kind, such as 6, reports success and closes.
     */
    override fun invoke() {
        when (this.kind) {
            2 -> {
                IconActivityClickListener.openPasswordFlow(activity = this.activity)
            }

            3, 5 -> {
                PasswordActivity.openPassword(this.activity, false, 6)
            }

            else -> {
                (this.activity)
                    .showFragmentActivityToast("图标已成功替换")
                this.activity.finish()
            }
        }
    }
}

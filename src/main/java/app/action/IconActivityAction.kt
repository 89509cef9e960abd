/*
 * A no-argument callback for IconActivity in which kind picks the step. Kind 2 reopens the
 * set-icon dialog, and kinds 3 and 5 open PasswordActivity. Any other kind, such as the 6 used by
 * the set-icon dialog, applies the launcher icon, shows a success toast and finishes the activity.
 */
package app.action

import app.util.AndroidUtils
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.LauncherIcon
import com.ralterix.hidden.ui.password.PasswordActivity

class IconActivityAction(
    private val activity: IconActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (this.kind) {
            2 -> {
                IconActivityClickListener.showSetIconDialog(activity = this.activity)
            }

            3, 5 -> {
                PasswordActivity.launch(this.activity)
            }

            else -> {
                LauncherIcon.apply(this.activity)
                AndroidUtils.showFragmentActivityToast(this.activity, "图标已成功替换")
                this.activity.finish()
            }
        }
    }
}

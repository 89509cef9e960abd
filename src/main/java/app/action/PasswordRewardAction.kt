package app.action

import android.util.Log
import app.util.AndroidUtils
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity

/**
 * 跳转界面
 */
class PasswordRewardAction(
    private val activity: PasswordActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0, 5 and 9 match the reward actions built in PasswordActivityClickListener, and
        // each opens the screen that was just unlocked. Any other kind, such as 13, shows the
        // success toast and finishes.
        when (this.kind) {
            0 -> {
                Log.e("xgx-vip-need", " -> onReward")
                SetPasswordActivity.openSetPassword(this.activity)
            }

            5 -> {
                Log.e("xgx-vip-need", " -> onReward")
                UpdataPasswordActivity.openUpdatePassword(this.activity, false)
            }

            9 -> {
                Log.e("xgx-vip-need", " -> onReward")
                UpdataPasswordActivity.openRemovePassword(this.activity)
            }

            else -> {
                AndroidUtils.showFragmentActivityToast(this.activity, "图标已成功替换")
                this.activity.finish()
            }
        }
    }
}

package app.action

import android.util.Log
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.ads.flow.AdBannerLoader
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.UpdataPasswordActivity

/**
 * 密码界面点击事件
 */
class PasswordActivityClickListener(
    private val activity: PasswordActivity,
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * Kinds 4, 7 and 10 put setting, updating and removing the password behind VIP. Kinds 1, 5 and
     * 8 receive the matching failure code from a reward video.
     */
    override fun invoke(p: Any) {

        when (this.kind) {
            0 -> {
                this.activity.finish()
            }

            1 -> {
                val invalidCode = (p as Number).toInt()
                Log.e("xgx-vip-need", " -> onInvalid $invalidCode")
                // Only code 200 still leads on to the target screen. Other codes are only logged.
                if (invalidCode == 200) {
                    SetPasswordActivity.openSetPassword(this.activity)
                }
            }

            4 -> {
                // Passes when VIP is active or the stored due time has not passed. A missing due
                // time reads as 0.
                if (
                    DialogAndImageHelper.vipActive
                    || TimeProvider.now() <= PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
                ) {
                    SetPasswordActivity.openSetPassword(this.activity)
                } else {
                    // Reward kind 0 opens password setup on success, and listener kind 1 handles
                    // the failure code.
                    AdBannerLoader.showRewardVideo(
                        this.activity,
                        AdLogAction.ZERO_ACTION,
                        PasswordRewardAction(this.activity, 0),
                        PasswordActivityClickListener(this.activity, 1)
                    )
                }
            }

            5 -> {
                val invalidCode = (p as Number).toInt()
                Log.e("xgx-vip-need", " -> onInvalid $invalidCode")
                if (invalidCode == 200) {
                    UpdataPasswordActivity.openUpdatePassword(this.activity, false)
                }
            }

            7 -> {
                if (
                    DialogAndImageHelper.vipActive
                    || TimeProvider.now() <= PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
                ) {
                    UpdataPasswordActivity.openUpdatePassword(this.activity, false)
                } else {
                    // Reward kind 5 and listener kind 5 both lead to the update screen.
                    AdBannerLoader.showRewardVideo(
                        this.activity,
                        AdLogAction.ONE_ACTION,
                        PasswordRewardAction(this.activity, 5),
                        PasswordActivityClickListener(this.activity, 5)
                    )
                }
            }

            8 -> {
                val invalidCode = (p as Number).toInt()
                Log.e("xgx-vip-need", " -> onInvalid $invalidCode")
                if (invalidCode == 200) {
                    UpdataPasswordActivity.openRemovePassword(this.activity)
                }
            }

            10 -> {
                if (
                    DialogAndImageHelper.vipActive
                    || TimeProvider.now() <= PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
                ) {
                    UpdataPasswordActivity.openRemovePassword(this.activity)
                } else {
                    // Reward kind 9 and listener kind 8 both lead to the remove screen.
                    AdBannerLoader.showRewardVideo(
                        this.activity,
                        AdLogAction.TWO_ACTION,
                        PasswordRewardAction(this.activity, 9),
                        PasswordActivityClickListener(this.activity, 8)
                    )
                }
            }

            else -> {
                // Kind 13 falls to the reward action's default branch, which shows the success
                // toast and then finishes.
                DialogHelper.showSetIconDialog(this.activity, PasswordRewardAction(this.activity, 13))
            }
        }
    }
}

package app.dialog

import androidx.fragment.app.FragmentActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * VIP 权限校验集合。
 */
object VipGuard {

    private val sdf1 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE)
    private val sdf2 = SimpleDateFormat("", Locale.CHINESE)

    /**
     * VIP 权限校验：
     *  - [needLogin] 为 true → 跳登录页
     *  - 已 VIP → 执行 [block]
     *  - 非 VIP → 拉起 VIP 弹窗
     */
    fun requireVip(activity: FragmentActivity, needLogin: Boolean, block: () -> Unit) {
        if (needLogin) {
            LoginActivity.start(activity)
        } else {
            if (DialogAndImageHelper.isVip()) {
                block()
            } else {
                DialogAndImageHelper.showVipDialog(
                    activity,
                    VipClickAction(activity, 3),
                    VipClickAction(activity, 1),
                    VipSideEffect.EMPTY_ACTION
                )
            }
        }
    }

    /**
     * VIP 到期时间校验：
     *  - [needLogin] 为 true → 跳登录页
     *  - VIP 已激活 或 当前时间仍未超过到期时间 → 执行 [block]
     *  - 否则视为 VIP 已过期，引导到 VIP 开通页
     */
    fun checkVipExpiry(activity: FragmentActivity, needLogin: Boolean, block: () -> Any?) {
        if (needLogin) {
            LoginActivity.start(activity)
            return
        }

        if (!DialogAndImageHelper.vipActive) {
            val now = TimeProvider.now()
            if (now > (PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long)) {
                VipActivity.start(activity, false)
                return
            }
        }
        block.invoke()
    }
}

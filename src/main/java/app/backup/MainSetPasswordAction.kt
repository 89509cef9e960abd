/*
 * Callback that, when invoked, opens SetPasswordActivity from the given MainActivity, passing
 * true.
 */
package app.backup

import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity

// 触发去设置密码页面的动作回调
class MainSetPasswordAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        SetPasswordActivity.start(activity, true)
    }
}

/*
 * Performs a password-tab action after the access gate: type 0 opens password setup, type 1 opens
 * verification tagged with the tab index, and any other type, including 2, opens setup like type
 * 0.
 */
package app.hidden.xhide

import android.content.Intent
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import com.ralterix.hidden.ui.xhide.TabPasswordFragment

/**
 * TabPasswordClickListener passes this to VipGuard.requireVip. It performs the action without
 * checking login or unlock state again.
 */
class TabPasswordActionRunnable(
    private val fragment: TabPasswordFragment,
    private val actionType: Int
) : Function0<kotlin.Unit> {
    override fun invoke() {
        when (actionType) {
            0 -> {
                SetPasswordActivity.start(fragment.requireContext(), false)
            }

            1 -> {
                val context = fragment.requireContext()
                val intent = Intent(context, VerifyPassWordActivity::class.java)
                // Same extra key and value as the direct path in TabPasswordClickListener, so both
                // paths start the verify screen the same way.
                intent.putExtra("launchType", fragment.tabIndex)
                context.startActivity(intent)
            }

            else -> {
                SetPasswordActivity.start(fragment.requireContext(), false)
            }
        }
    }
}

package app.actions

import android.view.View
import com.ralterix.hidden.ui.VipActivity

/**
 * VipActivity's buttons: 1 back, 2 pay for the selected plan, 3 agreement line (links handle
 * their own taps), 4 pick WeChat Pay, 5 pick Alipay, 6 the system back key.
 */
class VipAction(private val activity: VipActivity, private val id: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Id 3 and unknown ids do nothing. For 2, getOrNull gives null for a selection outside
        // vipList instead of throwing.
        when (id) {
            1, 6 -> VipActivity.finishWithResult(activity, false)
            2 -> VipActivity.startPay(activity, activity.vipList.getOrNull(activity.adapter.selectedPosition))
            4 -> activity.selectPayType(wx = true)
            5 -> activity.selectPayType(wx = false)
            else -> Unit
        }
    }
}

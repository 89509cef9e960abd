/*
 * Toggles one of three switches on the switch screen by click type and persists the new state in
 * preferences, or finishes the activity for any other type. Each branch reads the switch's checked
 * state, flips it and stores the flipped value under that switch's key: isSwitch, isSwitch2 or
 * isSwitch3.
 */
package app.actions

import android.view.View
import app.dialog.PrefsStore
import com.ralterix.hidden.ui.SwitchActivity

class SwitchClickListener(
    private val activity: SwitchActivity,
    private val clickType: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (clickType) {
            0 -> {
                // The stored value is always the opposite of the state read here; e.g. a checked
                // first switch becomes unchecked and false is saved under isSwitch. In the
                // unchecked branch the preference is written before the switch is set, the reverse
                // of the checked branch.
                if (activity.mDataBinding.firstSwitch.isChecked) {
                    activity.mDataBinding.firstSwitch.isChecked = false
                    PrefsStore.put(false, "isSwitch")
                } else {
                    PrefsStore.put(true, "isSwitch")
                    activity.mDataBinding.firstSwitch.isChecked = true
                }
            }
            1 -> {
                if (activity.mDataBinding.secondSwitch.isChecked) {
                    activity.mDataBinding.secondSwitch.isChecked = false
                    PrefsStore.put(false, "isSwitch2")
                } else {
                    PrefsStore.put(true, "isSwitch2")
                    activity.mDataBinding.secondSwitch.isChecked = true
                }
            }
            2 -> {
                if (activity.mDataBinding.thirdSwitch.isChecked) {
                    activity.mDataBinding.thirdSwitch.isChecked = false
                    PrefsStore.put(false, "isSwitch3")
                } else {
                    PrefsStore.put(true, "isSwitch3")
                    activity.mDataBinding.thirdSwitch.isChecked = true
                }
            }
            else -> activity.finish()
        }
    }
}

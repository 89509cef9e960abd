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
                if (activity.mDataBinding.firstSwitch.isChecked) {
                    activity.mDataBinding.firstSwitch.isChecked = false
                    PrefsStore.save(false, "isSwitch")
                } else {
                    PrefsStore.save(true, "isSwitch")
                    activity.mDataBinding.firstSwitch.isChecked = true
                }
            }
            1 -> {
                if (activity.mDataBinding.firstSwitch.isChecked) {
                    activity.mDataBinding.firstSwitch.isChecked = false
                    PrefsStore.save(false, "isSwitch2")
                } else {
                    PrefsStore.save(true, "isSwitch2")
                    activity.mDataBinding.firstSwitch.isChecked = true
                }
            }
            2 -> {
                if (activity.mDataBinding.thirdSwitch.isChecked) {
                    activity.mDataBinding.thirdSwitch.isChecked = false
                    PrefsStore.save(false, "isSwitch3")
                } else {
                    PrefsStore.save(true, "isSwitch3")
                    activity.mDataBinding.thirdSwitch.isChecked = true
                }
            }
            else -> activity.finish()
        }
    }
}

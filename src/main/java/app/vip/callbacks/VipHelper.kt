package app.vip.callbacks

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/** The VIP offer dialog that an ad or permission result may close. */
class AdEvent(val dialog: Dialog)

/** Closes the VIP offer dialog shown on [activity]. */
class AdEventHandler(val activity: FragmentActivity) {
    fun dismiss(event: AdEvent) {
        if (event.dialog.isShowing) event.dialog.dismiss()
    }
}

/** What the first-start VIP offer hands to its reward-ad callbacks. */
class VipHelper(val handler: AdEventHandler, val event: AdEvent)

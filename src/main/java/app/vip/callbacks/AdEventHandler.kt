package app.vip.callbacks

import androidx.fragment.app.FragmentActivity
import app.actions.PermissionCallbackAction
import app.backup.PermissionRequestAction
import app.ads.flow.ResultSubscriber
import app.dialog.DialogAndImageHelper
import app.dialog.DisplayUtils
import callbacks.AdEventStep
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.MainActivity

/**
 * A dialog step of the start-up flow. Kind 1 offers VIP: its confirm button plays a reward video
 * (PermissionRequestAction), and only a reward gives the free day; its cancel button opens the
 * VIP screen. However it is answered, it is marked as shown and the flow goes on. Kind 0 asks for
 * the privacy agreement: agreeing is stored and the flow goes on, refusing closes the app.
 */
class AdEventHandler(
    @JvmField val activity: FragmentActivity,
    private val host: Any,
    private val kind: Int
) : AdEventStep {

    override fun handle(event: AdEvent) {
        when (kind) {
            // Also run again by the reward path (DispatchLambda kind 2): once VIP, the step ends.
            1 -> if (DialogAndImageHelper.isVip()) dismiss(event) else DialogAndImageHelper.showVipDialog(
                activity,
                onConfirm = PermissionRequestAction(VipHelper(this, event), host as MainActivity, 0),
                onCancel = { dismiss ->
                    dismiss()
                    VipActivity.start(activity, false)
                    dismiss(event)
                },
                onClose = { dismiss(event) }
            )
            else -> DisplayUtils.showPrivacyDialog(
                activity,
                false,
                {
                    // Stored before proceed, so later steps already see the agreement.
                    AdLocalCache.isPrivacyAgree = true
                    event.proceed()
                },
                PermissionCallbackAction(object : ResultSubscriber {
                    override fun proceed(result: Any?) {}
                    // Refusing closes the screen without calling proceed, so the flow stops here.
                    override fun onDenied() = activity.finish()
                    // Runs the action at once on the calling thread.
                    override fun submit(action: () -> Unit) = action()
                }, 1)
            )
        }
    }

    /** Ends this step: the VIP offer counts as shown, and the flow goes on. */
    fun dismiss(event: AdEvent) {
        // Set only for the VIP offer; the privacy step records its answer on agreeing instead.
        if (kind == 1) AdLocalCache.vipDialogShowed = true
        event.proceed()
    }
}

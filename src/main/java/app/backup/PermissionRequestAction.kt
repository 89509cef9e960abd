/*
 * Runs a pending action only after a reward-video flow reports success. Invoking wraps the given
 * callback in PermissionResultCallback and builds result lambdas from the helper's handler and
 * event. It then asks AdBannerLoader to show a reward video on the handler's activity. Index 3 and
 * all other indexes differ only in the wrapper objects and numeric codes passed along, including
 * the refresh code given to MainActivityActionRunnable.
 */
package app.backup

import app.vip.callbacks.InvalidFallbackLambda
import app.vip.callbacks.VipHelper
import app.vip.callbacks.VipResultLambda
import app.ads.flow.AdBannerLoader
import app.ads.flow.DispatchLambda
import app.callback.IndexedCallbackWrapper
import com.ralterix.hidden.ui.main.MainActivity

class PermissionRequestAction(

    private val helper: VipHelper,

    private val activity: MainActivity,

    private val index: Int

) : (() -> Unit) -> Unit {

    override fun invoke(callback: () -> Unit) {

        when (index) {

            // Index 3 refreshes the activity with code 2, and one VipResultLambda backs both the
            // indexed success wrapper and the invalid fallback.
            3 -> {

                val onOpenVIP = PermissionResultCallback(callback, activity, 2)

                val launchLambda = VipResultLambda(
                    onOpenVIP,
                    helper.handler,
                    helper.event,
                    1
                )

                AdBannerLoader.showRewardVideo(
                    helper.handler.activity,
                    null,
                    IndexedCallbackWrapper(launchLambda, 2),
                    InvalidFallbackLambda(launchLambda, 0)
                )

            }

            else -> {

                // Every index other than 3 refreshes with code 3 and builds separate
                // DispatchLambda and VipResultLambda objects for the two outcome slots.
                val onOpenVIP = PermissionResultCallback(callback, activity, 3)

                val launchLambda = DispatchLambda(
                    2, onOpenVIP, helper.handler, helper.event
                )

                val dispatchLambda = VipResultLambda(
                    onOpenVIP,
                    helper.handler,
                    helper.event,
                    0
                )

                AdBannerLoader.showRewardVideo(helper.handler.activity, null, launchLambda, dispatchLambda)

            }

        }

    }

}

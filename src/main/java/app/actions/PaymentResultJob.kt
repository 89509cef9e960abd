/*
 * Runs the Alipay payment off the main thread and logs the raw result map. It then posts a
 * ZfbPayResultEvent on EventBus: success when resultStatus is "9000", otherwise failure carrying
 * the memo text.
 */
package app.actions

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.events.ZfbPayResultEvent
import org.greenrobot.eventbus.EventBus

class PaymentResultJob(
    private val activity: FragmentActivity,
    private val response: PaymentOrderResponse,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // AliPayRunner runs on the IO dispatcher and is awaited, so this function suspends until
        // the payment step returns its result map.
        val deferred = scope.async(Dispatchers.IO) {
            AliPayRunner(activity, response, null).invokeSuspend(Unit)
        }
        @Suppress("UNCHECKED_CAST")
        val result = deferred.await() as Map<String, Any?>
        Log.e("xgx-alipay", result.toString())
        // A missing status becomes an empty string and so counts as failure.
        val resultStatus = (result["resultStatus"] ?: "") as String
        if ("9000" == resultStatus) {
            EventBus.getDefault().post(ZfbPayResultEvent(true, ""))
        } else {
            // A missing memo is posted as an empty string.
            val memo = (result["memo"] ?: "") as String
            EventBus.getDefault().post(ZfbPayResultEvent(false, memo))
        }
    }
}

package app.actions

import app.network.ApiFailure
import app.network.ApiSuccess
import app.util.AndroidUtils
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.hidden.ui.VipActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.get

/**
 * Creates the order for [bean] and hands it to the chosen billing SDK; WeChat Pay is asked for
 * only where WeChat is installed, and its answer comes back through VipActivity.onResume.
 */
class VipPayTask(
    private val activity: VipActivity,
    private val bean: VipListBean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No plan selected: nothing is ordered.
        val productId = bean?.id ?: return
        val wechat = activity.get<IWXAPI>()
        // Checked before the order call, so no order is created for a WeChat payer without the
        // app.
        if (activity.isWxPay && !wechat.isWXAppInstalled) {
            AndroidUtils.showFragmentActivityToast(activity, "请先安装微信")
            return
        }
        // These are the two pay type strings the order request takes.
        val payType = if (activity.isWxPay) "wechat" else "alipay"
        when (val result = VipActivity.getUserViewModel(activity).payOrder(productId, payType)) {
            is ApiSuccess -> if (activity.isWxPay) {
                // Only the order number is set on the request. The payment answer does not come
                // back here.
                wechat.sendReq(PayReq().apply { prepayId = result.data.order_no })
            } else {
                // The order data goes to PaymentResultJob, run with this same scope.
                PaymentResultJob(activity, result.data)(scope)
            }
            is ApiFailure -> AndroidUtils.showFragmentActivityToast(activity, result.message)
        }
    }
}

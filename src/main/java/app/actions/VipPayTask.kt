package app.actions

import app.network.ApiFailure
import app.network.ApiSuccess
import app.util.AndroidUtils
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.CoroutineScope

/** Creates the order for [bean] and hands it to the chosen billing SDK. */
class VipPayTask(
    private val activity: VipActivity,
    private val bean: VipListBean?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val productId = bean?.id ?: return
        val payType = if (activity.isWxPay) "wechat" else "alipay"
        when (val result = VipActivity.getUserViewModel(activity).payOrder(productId, payType)) {
            is ApiSuccess -> if (activity.isWxPay) {
                AndroidUtils.showFragmentActivityToast(activity, "请先安装微信")
            } else {
                PaymentResultJob(activity, result.data)(scope)
            }
            is ApiFailure -> AndroidUtils.showFragmentActivityToast(activity, result.message)
        }
    }
}

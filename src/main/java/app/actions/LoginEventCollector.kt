/*
 * Collects login events for a LoginActivity. A LoginFailed event shows its message and resets the
 * navigation state to LoginIdle. A LoginSuccess event exchanges its code for a login result
 * through the view model, and any other event is ignored. On ApiSuccess it may open VipActivity,
 * posts a LoginSuccessEvent on the EventBus, resets navigation and finishes the activity; on
 * ApiFailure it shows the error and resets navigation without finishing.
 */
package app.actions

import app.util.AndroidUtils
import app.events.LoginSuccessEvent
import app.login.LoginEvent
import app.login.LoginFailed
import app.login.LoginIdle
import app.login.LoginSuccess
import app.network.ApiFailure
import app.network.ApiSuccess
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.VipActivity
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

internal class LoginEventCollector(private val activity: LoginActivity) : FlowCollector<LoginEvent> {
    override suspend fun emit(event: LoginEvent) {
        val navEvent = LoginIdle
        if (event is LoginFailed) {
            AndroidUtils.showActivityToast(activity, event.message)
            LoginActivity.viewModelOf(activity).loginState().navEvent.value = navEvent
            return
        }
        if (event !is LoginSuccess) return
        val result = LoginActivity.viewModelOf(activity).login(event.code)
        if (result is ApiSuccess) {
            AndroidUtils.showActivityToast(activity, "")
            val userInfo = result.data as UserInfoResponse
            // VipActivity opens only when wxPayEnabled is set and is_vip is false or null; it gets
            // true only when the intent's "from" extra equals "main".
            if (activity.wxPayEnabled && userInfo.is_vip != true) {
                val from = activity.intent.getStringExtra("from")
                VipActivity.start(activity, from == "main")
            }
            EventBus.getDefault().post(LoginSuccessEvent())
            activity.viewModel.value.loginState().navEvent.value = navEvent
            activity.finish()
        } else if (result is ApiFailure) {
            AndroidUtils.showActivityToast(activity, result.message)
            LoginActivity.viewModelOf(activity).loginState().navEvent.value = navEvent
        }
    }
}

package com.ralterix.hidden.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.actions.LoginRepeatOnLifecycleJob
import app.common.MultiActionLambda
import app.events.LoginSuccessEvent
import app.lambda.DispatchingLambda
import app.login.LoginEvent
import app.login.LoginFailed
import app.login.LoginIdle
import app.login.LoginSuccess
import app.network.ApiSuccess
import app.ui.AppDialog
import app.util.AndroidUtils
import app.util.ViewUtils
import com.ralterix.hidden.databinding.ActivityLoginBinding
import com.ralterix.hidden.databinding.DialogLoginPrivacyBinding
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Sign-in: WeChat (through the OpenSDK) or as a tourist, both only after the user agrees to the
 * user agreement and privacy policy (the checkbox, or the login privacy dialog).
 */
class LoginActivity : BaseActivity() {
    lateinit var mDataBinding: ActivityLoginBinding

    val viewModel: Lazy<LoginViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }

    /** Set by the caller of start: after signing in, a user without VIP is shown the VIP offer. */
    val wxPayEnabled: Boolean get() = intent.getBooleanExtra(EXTRA_TO_VIP, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        ViewUtils.setOnClick(mDataBinding.mustBackAny) { finish() }
        ViewUtils.setOnClick(mDataBinding.mustWxLoginAny) { afterAgreement(DispatchingLambda(5, this)) }
        ViewUtils.setOnClick(mDataBinding.mustTouristLoginAny) { afterAgreement { loginAsTourist() } }
        lifecycleScope.launch { LoginRepeatOnLifecycleJob(this@LoginActivity).invoke() }
    }

    override fun onResume() {
        super.onResume()
        // Back from WeChat: the SDK hands its answer to the helper, which reports the code.
        val helper = viewModel.value.wechatHelper
        helper.lazyApi.value.handleIntent(intent, helper)
    }

    /** Runs [action] at once when the agreement is ticked, else asks first in the privacy dialog. */
    private fun afterAgreement(action: () -> Any?) {
        if (mDataBinding.checkBox.isChecked) {
            action()
            return
        }
        val dialog = AppDialog(this)
        val binding = DialogLoginPrivacyBinding.inflate(LayoutInflater.from(this))
        dialog.setContentView(binding.root)
        ViewUtils.setOnClick(binding.mustAgreeAny) {
            dialog.dismiss()
            MultiActionLambda(2, this, action).invoke()
        }
        ViewUtils.setOnClick(binding.mustDisagreeAny) { dialog.dismiss() }
        dialog.setCanceledOnTouchOutside(false)
        if (!isFinishing) dialog.show()
    }

    private fun loginAsTourist() {
        lifecycleScope.launch {
            if (viewModel.value.registerTourist() is ApiSuccess) {
                AndroidUtils.showActivityToast(this@LoginActivity, "登录成功")
                EventBus.getDefault().post(LoginSuccessEvent())
                finish()
            } else {
                AndroidUtils.showActivityToast(this@LoginActivity, "登录失败，请稍后重试")
            }
        }
    }

    companion object {
        private const val EXTRA_TO_VIP = "toVip"

        @JvmStatic
        @JvmOverloads
        fun start(context: Context, toVip: Boolean = false, from: String = "") {
            context.startActivity(
                Intent(context, LoginActivity::class.java).putExtra(EXTRA_TO_VIP, toVip).putExtra("from", from)
            )
        }

        @JvmStatic
        fun viewModelOf(activity: LoginActivity): LoginViewModel = activity.viewModel.value
    }
}

/** The login screen's state: the pending event, and the calls to the account backend. */
class LoginViewModel : ViewModel(), KoinComponent {
    private val userViewModel = UserViewModel()
    private val state = LoginState()

    /** WeChat sign-in: the SDK handle, and where its answers are reported. */
    val wechatHelper = WechatHelper()

    /** The events the screen handles, one at a time; it resets navEvent to LoginIdle after each. */
    val eventFlow: Flow<LoginEvent> get() = state.navEvent

    init {
        viewModelScope.launch {
            for (event in wechatHelper.channel) state.navEvent.value = event
        }
    }

    fun loginState(): LoginState = state

    suspend fun login(code: String) = userViewModel.login(code)

    suspend fun registerTourist() = userViewModel.registerTourist()

    override fun onCleared() {
        wechatHelper.channel.close()
    }

    class LoginState {
        val navEvent = MutableStateFlow<LoginEvent>(LoginIdle)
    }

    inner class WechatHelper : IWXAPIEventHandler {
        internal val channel = Channel<LoginEvent>(Channel.UNLIMITED)
        val lazyApi: Lazy<IWXAPI> = inject()
        val events: SendChannel<LoginEvent> get() = channel

        override fun onReq(req: BaseReq) = Unit

        override fun onResp(resp: BaseResp) {
            val code = (resp as? SendAuth.Resp)?.code
            if (resp.errCode == BaseResp.ErrCode.ERR_OK && code != null) {
                channel.trySend(LoginSuccess(code))
            } else {
                channel.trySend(LoginFailed("登录已取消"))
            }
        }
    }
}

/*
 * Runs the membership purchase screen: it shows plans in a horizontal list, tracks the chosen plan
 * and payment option (WeChat Pay or Alipay), and builds agreement text with links. Payment is
 * started through VipPayTask. WeChat Pay results come back through wechatPayHandler, which reposts
 * them as ZfbPayResultEvent, so both payment options end in the same EventBus subscriber. That
 * subscriber only works between registration in onCreate and unregistration in onDestroy.
 * finishWithResult returns an act_result only when the screen was opened with is_main_start set.
 */
package com.ralterix.hidden.ui

import app.actions.ViewModelCreator
import app.actions.VipAction
import app.actions.VipLaunchCoroutine
import app.actions.VipListLoader
import app.actions.VipPayTask
import app.actions.VipRefreshDelay
import app.ads.flow.AdBannerLoader
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView
import androidx.activity.addCallback
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.csct.ctcalculator.R
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.repository.network.api.model.VipListBean
import com.ralterix.hidden.databinding.ActivityVipBinding
import com.ralterix.hidden.ui.adapter.VipListAdapter
import org.koin.core.Koin
import app.events.ZfbPayResultEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.dialog.DisplayUtils
import app.ui.LinkSpan
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.AndroidUtils
import app.util.ViewUtils

class VipActivity : BaseActivity(), KoinComponent {

    private val wxPayEnabled = true
    private val zfbPayEnabled = true

    /**
     * Created on first access. The result is cast to UserViewModel, so any other type would throw
     * ClassCastException there.
     */
    private val viewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(this, 6).invoke() as UserViewModel }
    private lateinit var mDataBinding: ActivityVipBinding

    private var isMainStart = false

    val vipList = ArrayList<VipListBean>()
    /**
     * The adapter holds the same vipList instance, so clearing or filling vipList changes its
     * rows. selectedPosition starts at -1, which is not a list index, until a click replaces it.
     */
    val adapter: VipListAdapter = VipListAdapter(
        R.layout.item_vip_list,
        vipList
    ).apply { selectedPosition = -1 }


    /** true when WeChat Pay is the chosen option, false for Alipay. */
    var isWxPay = false
        private set

    /**
     * Sets both check icons from one flag, so exactly one is selected and it always matches
     * isWxPay.
     */
    fun selectPayType(wx: Boolean) {
        isWxPay = wx
        mDataBinding.mustWxCheckIv.isSelected = wx
        mDataBinding.mustZfbCheckIv.isSelected = !wx
    }

    final override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read once here; finishWithResult uses it later to decide whether to set a result.
        isMainStart = intent.getBooleanExtra("is_main_start", false)
        onBackPressedDispatcher.addCallback(onBackPressed = VipAction(this, 6))
        mDataBinding = ActivityVipBinding.inflate(layoutInflater)
        setContentView(mDataBinding.root)
        // Alipay is shown as chosen at start, which matches isWxPay defaulting to false.
        mDataBinding.mustZfbCheckIv.isSelected = true
        currentTab = vipTab
        if (intent.getBooleanExtra("isShowInterstitialAd", false)) {
            AdBannerLoader.showInsertAd(14, this)
        }
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mDataBinding.mustRecyclerView.layoutManager = linearLayoutManager
        mDataBinding.mustRecyclerView.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The whole list is redrawn so the previously selected row loses its highlight;
                // the agreement text is then rebuilt for the clicked plan.
                this@VipActivity.adapter.selectedPosition = position
                adapter.notifyDataSetChanged()
                updateAgreementText(vipList[position])
            }
        })
        ViewUtils.setOnClick(mDataBinding.mustBackAny, VipAction(this, 1))
        ViewUtils.setOnClick(mDataBinding.mustOkAny, VipAction(this, 2))
        ViewUtils.setOnClick(mDataBinding.mustVipTv, VipAction(this, 3))
        ViewUtils.setOnClick(mDataBinding.mustWxAny, VipAction(this, 4))
        ViewUtils.setOnClick(mDataBinding.mustZfbAny, VipAction(this, 5))
        lifecycleScope.launch { viewModel.fetchUserInfo() }
        // The list is emptied before the loader starts, so rows it adds are not appended to old
        // data.
        vipList.clear()
        lifecycleScope.launch { VipListLoader(this@VipActivity, Ref.IntRef()).load() }
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        // Unregistering here stops payment results from reaching a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Back from WeChat Pay: the SDK hands its answer to the handler, which reports the payment.
        get<IWXAPI>().handleIntent(intent, wechatPayHandler)
        // Runs on every resume, including a return from a payment app.
        lifecycleScope.launch { VipRefreshDelay(this@VipActivity).refresh() }
    }

    private val wechatPayHandler = object : IWXAPIEventHandler {
        override fun onReq(req: BaseReq) = Unit

        // Only PayResp is handled; success means errCode equals ERR_OK. Other response types are
        // ignored.
        override fun onResp(resp: BaseResp) {
            if (resp is PayResp) EventBus.getDefault().post(ZfbPayResultEvent(resp.errCode == BaseResp.ErrCode.ERR_OK, resp.errStr))
        }
    }

    // selected payment option
    private var currentTab = 2
    private val initialTab = 1
    private val vipTab = 2

    /**
     * Delivered on the main thread, so the toast and lifecycleScope launch run there. Failure
     * shows the event's message as a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPayResultEvent(event: ZfbPayResultEvent) {
        if (event.success) {
            lifecycleScope.launch(block = VipLaunchCoroutine(this))
        } else {
            AndroidUtils.showFragmentActivityToast(this, event.message)
        }
    }

    /**
     * Shows the plan's intro, or hides it when null or blank. The view lookup may return null, so
     * every use is null-safe. The consent line below is rebuilt on every call, even when v is
     * null.
     */
    fun updateAgreementText(v: VipListBean?) {
        val agreementTextView: TextView? =
            mDataBinding.root.findViewById(R.id.tv_vip_selected_intro)
        if (v?.intro.isNullOrBlank()) {
            agreementTextView?.let { ViewUtils.hide(it) }
        } else {
            agreementTextView?.let { ViewUtils.show(it) }
            if (v?.intro?.contains("自动续费") == true) {
                val highlightColor = ContextCompat.getColor(this, R.color.colorPrimary)
                agreementTextView?.apply {
                    val intro = v.intro!!
                    val spannableString = SpannableString(intro)
                    // Only the first occurrence of the auto-renewal phrase is styled. For example,
                    // with intro "开通即同意自动续费" start is 5 and end is 9.
                    val start = intro.indexOf("自动续费")
                    val end = start + "自动续费".length
                    if (start >= 0) {
                        spannableString.setSpan(ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        this.text = spannableString
                    }
                }
            } else
                agreementTextView?.text = v?.intro
        }

        // LinkMovementMethod is what routes taps to clickable spans in a TextView. A transparent
        // highlight hides the press highlight.
        mDataBinding.mustVipTv.run {
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
        }
        // A missing bean or field counts as 0, which leaves only the member agreement link. A
        // value of 1 adds the auto-renewal agreement.
        val isRenew = v?.is_renew ?: 0
        val highlightColor = getColor(R.color.colorPrimary)
        // Each link URL is the Koin property (empty if unset) with the app channel string
        // appended.
        val links = arrayOf<Any>(
            LinkSpan(
                ViewUtils.getKoin().getProperty<String>("memberUrl").orEmpty() + DisplayUtils.appChannel.readChannel(),
                highlightColor,
                "会员服务协议"
            )
        )

        val t1 = SpannableStringBuilder().apply {
            append("我已阅读并同意")

            val t2 = SpannableStringBuilder("《会员服务协议》")
            // The span covers the whole bracketed title. Exclusive bounds keep text appended later
            // outside the link.
            t2.setSpan(links[0], 0, t2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(t2)
            if (isRenew == 1) {
                append("和")
                val renewLinks = arrayOf<Any>(
                    LinkSpan(
                        ViewUtils.getKoin().getProperty<String>("vipAutoRenewalUrl").orEmpty() + DisplayUtils.appChannel.readChannel(),
                        highlightColor,
                        "自动续费协议"
                    )
                )
                val t3 = SpannableStringBuilder("《自动续费协议》")
                t3.setSpan(renewLinks[0], 0, t3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                append(t3)
            }
        }.let { SpannedString(it) }

        mDataBinding.mustVipTv.text = t1
    }


    companion object {
        @JvmStatic
        fun finishWithResult(activity: VipActivity, bool: Boolean) {
            // The result is set only for callers that asked for it; -1 equals Activity.RESULT_OK.
            // The activity finishes in both cases.
            if (activity.isMainStart) {
                val intent = Intent()
                intent.putExtra("act_result", bool)
                activity.setResult(-1, intent)
            }
            activity.finish()
        }

        @JvmStatic
        fun startPay(activity: VipActivity, v: VipListBean?) {
            // Shows a toast and stops only when both payment flags are false. Otherwise VipPayTask
            // is launched with the bean, which may be null.
            if (activity.wxPayEnabled?.not()!! && activity.zfbPayEnabled?.not()!!) {
                AndroidUtils.showFragmentActivityToast(activity, "APP未配置支付方式")
                return
            }
            activity.lifecycleScope.launch(block = VipPayTask(activity, v))
        }

        @JvmStatic
        fun getUserViewModel(activity: VipActivity) = activity.viewModel

        /** Opens the VIP screen; [isMainStart] asks for an act_result when it closes. */
        @JvmStatic
        fun start(context: Context, isMainStart: Boolean) {
            context.startActivity(Intent(context, VipActivity::class.java).putExtra("is_main_start", isMainStart))
        }
    }
}

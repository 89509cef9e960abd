/*
 * Builds the privacy-agreement dialog. showPrivacyDialog picks one of two layouts, fills the
 * welcome line through setWelcomeText, and turns the two agreement titles into tappable links
 * through setLinkSpans. Those links point at SERVICE_URL and POLICY_URL. The URLs, and the channel
 * they append, are resolved from Koin on first use and then shared by every later dialog.
 * setWelcomeText may finish later, from a coroutine, once AdConfigCache reports a business ID.
 */
package app.dialog

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.actions.PermissionCallbackAction
import app.channel.AppChannel
import app.hidden.apps.UiCallback
import app.lambda2.ActionLambda
import app.ui.AppDialog
import app.ui.LinkSpan
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.databinding.DialogPrivacyStrictBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object DisplayUtils : KoinComponent {

    /**
     * Resolved from Koin on first access only; the synchronized lazy gives one instance even when
     * the two URL properties are first read from different threads.
     */
    val appChannel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppChannel>() }

    /**
     * Both URLs are built once, on first use, with the channel appended. A missing Koin property
     * makes the cast throw at that point.
     */
    val SERVICE_URL by lazy { getKoin().getProperty<String>("serviceUrl") as String + appChannel.readChannel() }
    val POLICY_URL by lazy { getKoin().getProperty<String>("policyUrl") as String + appChannel.readChannel() }

    fun Activity.setWelcomeText(view: TextView ){
        val text = "欢迎您使用${getString(R.string.app_name)}!"
        val textBusiness = "欢迎您使用${getString(R.string.app_name)}!（%s）："
        // The plain greeting is set first so the view is never empty while the business ID is
        // missing, and it stays if no ID ever arrives.
        view.text = text

        val adBusinessId = AdConfigCache.businessId
        if(adBusinessId.isNotEmpty()){
            view.text = String.format(textBusiness, adBusinessId)
        }else{
            // 业务ID尚未获取到时，每秒重试一次，最多10次
            GlobalScope.launch {
                var bid = ""
                var i = 0
                // The first check runs at once and then once a second, so an ID that appears at
                // 2.5 s fails the checks at 0, 1 and 2 s and is applied at 3 s; the view itself is
                // only touched on the main thread.
                while (bid.isEmpty() && i < 10){
                    bid = AdConfigCache.businessId
                    if(bid.isNotEmpty()){
                        withContext(Dispatchers.Main){
                            view.text = String.format(textBusiness, bid)
                        }
                        break
                    }
                    i++
                    delay(1000)
                }
            }
        }

    }
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        // Uses the system display metrics rather than the activity's, and truncates: 10 dp at
        // density 2.75 gives 27.5, returned as 27.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(), Resources.getSystem().displayMetrics).toInt()
    }

    fun setLinkSpans(tv: TextView, color: Int, text: String, type2Text: String) {
        val type0Text = "《用户协议》"


        // Both titles must occur in text, since indexOf gives -1 otherwise, and only the first
        // occurrence of each is linked; for "已阅读并同意《用户协议》及《隐私政策》" the spans cover 6..12 and
        // 13..19.
        val start0 = text.indexOf(type0Text)
        val end0 = start0 + type0Text.length
        val start1 = text.indexOf(type2Text)
        val end1 = start1 + type2Text.length

        val spanText = SpannableStringBuilder(text)

        spanText.setSpan(
            LinkSpan(SERVICE_URL, color, type0Text),
            start0,
            end0,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            LinkSpan(POLICY_URL, color, type2Text),
            start1,
            end1,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        // Without LinkMovementMethod the spans draw but taps never reach them; the transparent
        // highlight hides the press colour.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = spanText
        tv.highlightColor = Color.TRANSPARENT
    }

    //用户协议
    fun showPrivacyDialog(activity: FragmentActivity,
                          needOneMoreConfirmation : Boolean,
                          clickCallback: () -> Unit,
                          permissionCallback: PermissionCallbackAction){
        val dialog = AppDialog(activity)


        var linkColor = Color.BLACK
        // parseColor throws IllegalArgumentException on a malformed string, in which case the
        // links stay black.
        try {  linkColor = Color.parseColor("#FF3A89FF") }catch (_:Exception){}

        // The strict layout wires only agree and disagree, and agree dismisses the dialog before
        // invoking clickCallback; the other layout also wires a check icon and hands agreement to
        // UiCallback.
        if(needOneMoreConfirmation){
            val binding = DialogPrivacyStrictBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            activity.setWelcomeText(binding.mustBusinessTv)
            setLinkSpans(binding.mustPrivacyTv, linkColor,
                "已阅读并同意《用户协议》及《隐私政策》",
                "《隐私政策》")

            ViewUtils.setOnClick(binding.mustAgreeAny) { dialog.dismiss(); clickCallback.invoke() }
            ViewUtils.setOnClick(binding.mustDisagreeAny, ClickAction(dialog, permissionCallback , 25))
        }else{

            val binding = DialogPrivacyBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            activity.setWelcomeText(binding.mustBusinessTv)
            setLinkSpans(binding.mustPrivacyTv, linkColor,
                "查看完整版《用户协议》及《隐私政策》",
                "《隐私政策》")

            ViewUtils.setOnClick(binding.mustAgreeAny, UiCallback(5,binding, dialog, clickCallback))
            ViewUtils.setOnClick(binding.mustCheckIv, ActionLambda(binding, 16))
            ViewUtils.setOnClick(binding.mustDisagreeTv, ClickAction(dialog, permissionCallback , 24))
        }

        dialog.apply {
            // Neither back nor an outside tap closes the dialog, so only the wired buttons can end
            // it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Showing a dialog on a finishing activity can fail with a bad window token, so it is
        // skipped then.
        if (!activity.isFinishing) dialog.show()
    }

}

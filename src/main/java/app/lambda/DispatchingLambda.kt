/*
 * Runs one of many unrelated UI, login, networking and Koin actions, chosen by kind, on the single
 * target passed in. invoke casts target to the type its branch needs, so a target of the wrong
 * type throws ClassCastException there. Branches with a result return it at once, and the rest
 * fall through to return Unit. Kinds without their own branch, such as 4 and 7, reach the final
 * branch and need a ParametersHolder.
 */
package app.lambda

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import app.login.LoginFailed
import app.login.LoginIdle
import app.callbacks.ImportCallback
import com.bumptech.glide.Glide
import com.csct.ctcalculator.R
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding
import com.ralterix.hidden.ui.AddNoteActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.help.TutorialDescriptionAdapter
import com.ralterix.hidden.ui.help.TutorialDescriptionFragment
import com.ralterix.hidden.ui.help.TutorialNewFragment
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.xhide.MyAppFragment
import com.ralterix.hidden.ui.xhide.XhideMainFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import okhttp3.Connection
import app.dialog.IconSettings
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import permission.PermissionInterceptor

/**
 * Kind is fixed at construction, so each invoke repeats the same action on the same target.
 */
class DispatchingLambda(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val glide = target as Glide
                throw NullPointerException()
            }
            1 -> {
                val insertAdActivity = target as LocalInsertAdActivity
                insertAdActivity.finish()
            }
            2 -> {
                // Kind 2 returns the system SensorManager looked up from the target Context.
                return (target as Context).getSystemService(Context.SENSOR_SERVICE) as SensorManager
            }
            3 -> {
                val addNoteActivity = target as AddNoteActivity
                // Kind 3 opens the picker for images only, with at most one item, no camera entry
                // and no previews. The picked item is delivered to ImportCallback for this
                // activity.
                val pictureSelector = PictureSelector.create(addNoteActivity)
                pictureSelector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(IconSettings.imageEngine)
                    .isWithSelectVideoImage(true)
                    .isPreviewAudio(false)
                    .isPreviewImage(false)
                    .isPreviewVideo(false)
                    .setMaxSelectNum(1)
                    .setPermissionsInterceptListener(PermissionInterceptor(0))
                    .isDisplayCamera(false)
                    .forResult(ImportCallback(addNoteActivity, 0))
            }
            5 -> {
                val loginActivity = target as LoginActivity
                // Kind 5 starts WeChat login; reading lazyApi.value creates the IWXAPI on first
                // use.
                val wechatSend = LoginActivity.viewModelOf(loginActivity).wechatHelper
                val api = wechatSend.lazyApi.value as IWXAPI
                val channel = wechatSend.events
                // Without WeChat installed, no request is sent and the channel gets LoginFailed
                // with an empty message; otherwise LoginIdle goes out before the request. trySend
                // never suspends, and its result is not checked.
                if (api.isWXAppInstalled) {
                    channel.trySend(LoginIdle)
                    val req = SendAuth.Req()
                    // snsapi_userinfo asks for user-info authorization, and WeChat echoes state
                    // back so the reply can be matched to this request.
                    req.scope = "snsapi_userinfo"
                    req.state = "menu"
                    api.sendReq(req)
                } else {
                    channel.trySend(LoginFailed(""))
                }
            }
            6 -> {
                with(target as TutorialDescriptionFragment) {
                    // Kind 6 returns the topic adapter with no initial data.
                    return TutorialDescriptionAdapter(R.layout.item_tutorial_description, null).apply {
                        // A topic opens the tutorial pager on its own page: the item's kind is the page type.
                        setOnItemClickListener { _, _, position ->
                            val page = TutorialNewFragment().apply { arguments = Bundle().apply { putInt("type", data[position].kind) } }
                            // add, unlike replace, keeps the list under the new page, and
                            // addToBackStack lets Back pop the page to show the list again.
                            requireActivity().supportFragmentManager.beginTransaction().add(android.R.id.content, page).addToBackStack(null).commit()
                        }
                    }
                }
            }
            8 -> {
                // Kind 8 restarts the screen: finish only schedules closing, so the activity can
                // still start a fresh instance of itself.
                val setPasswordActivity = target as SetPasswordActivity
                setPasswordActivity.finish()
                SetPasswordActivity.start(setPasswordActivity)
            }
            9 -> {
                val myAppFragment = target as MyAppFragment
                // Kind 9 returns the whole binding, not its root view, inflated without a parent
                // and labelled "No apps added yet".
                with(LayoutEmptyViewBinding.inflate(LayoutInflater.from(myAppFragment.requireContext()))) {
                    emptyText.text = "暂未添加应用"
                    return this
                }
            }
            10 -> {
                val xhideMainFragment = target as XhideMainFragment
                PasswordActivity.launch(xhideMainFragment.requireContext(), true)
            }
            // Kind 11 clears the shared holder, so later readers of element see null.
            11 -> {
                (target as Ref.ObjectRef<Any?>).element = null
            }
            12 -> {
                // Nothing builds kind 12; it only checks the target's type.
                target as FragmentActivity
            }
            13 -> {
                val view = target as View
                // Kind 13 queues the redraw with view.post, so invalidate runs on the view's UI
                // thread wherever invoke is called.
                val runnable = Runnable { view.invalidate() }
                view.post(runnable)
            }
            14 -> {
                // Kind 14 asks the Iterable for a new iterator on each invoke.
                return (target as Iterable<*>).iterator()
            }
            15 -> {
                return target
            }
            16 -> {
                // Kind 16 lists the peer certificates; a connection with no TLS handshake makes
                // the !! throw NullPointerException, and a certificate that is not X.509 throws
                // ClassCastException.
                val certificates = (target as Connection).handshake()!!.peerCertificates
                return certificates.map { it as X509Certificate }
            }
            17 -> {
                return target
            }
            18 -> {
                val scope = target as Scope
                // Scope.close() logs "|- (-) Scope - id", tells the scope callbacks, drops the scoped
                // instances and removes the scope from the registry.
                scope.close()
            }
            else -> {
                // For a holder whose toString is [a, b], this returns "| >> parameters [a, b] ".
                val parameterHolder = target as ParametersHolder
                return "| >> parameters " + parameterHolder + " "
            }
        }
        // Reached only by kinds 1, 3, 5, 8, 10, 11, 12, 13 and 18.
        return Unit
    }

}

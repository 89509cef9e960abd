package app.lambda

import android.graphics.BitmapFactory
import android.hardware.SensorManager
import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import auth.AuthFailEvent
import auth.AuthStartEvent
import app.callbacks.ImportCallback
import com.bumptech.glide.c
import com.csct.ctcalculator.R
import com.ralterix.android.ad.activity.LocalInsertAdActivity
import com.ralterix.hidden.databinding.LayoutEmptyViewBinding
import com.ralterix.hidden.ui.AddNoteActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.help.TutorialDescriptionAdapter
import com.ralterix.hidden.ui.help.TutorialDescriptionFragment
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
import com.ralterix.hidden.ui.xhide.MyAppFragment
import com.ralterix.hidden.ui.xhide.XhideMainFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import component.ScopeComponent
import connection.CertificateHolder
import app.dialog.CachedRef
import app.dialog.IconSettings
import instance.InstanceRegistry
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import logging.KoinLogger
import mapper.ResultMapper
import navigation.navigate
import observer.ScopeObserver
import parameters.ParametersHolder
import permission.PermissionInterceptor
import registry.ScopeRegistryHolder
import scope.ScopeHolder
import sensor.SensorContext
import widget.PostRunnable
import widget.PostableView

class DispatchingLambda(
    val kind: Int,
    val target: Any
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val builder = target as c
                val options = BitmapFactory.Options()
                throw NullPointerException()
            }
            1 -> {
                val debugHintPageActivity = target as LocalInsertAdActivity
                debugHintPageActivity.finish()
            }
            2 -> {
                return (target as SensorContext).context.getSystemService("sensor") as SensorManager
            }
            3 -> {
                val addNoteActivity = target as AddNoteActivity
                val pictureSelector = PictureSelector.create(addNoteActivity)
                pictureSelector.openGallery(SelectMimeType.ofImage())
                    .setImageEngine(IconSettings.lock)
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
                val wechatSend = LoginActivity.getLoginViewModel(loginActivity).getWechatHelper()
                val api = wechatSend.lazyApi.value as IWXAPI
                val channel = wechatSend.events
                if (api.isWXAppInstalled) {
                    channel.send(AuthStartEvent)
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "menu"
                    api.sendReq(req)
                } else {
                    channel.send(AuthFailEvent(""))
                }
            }
            6 -> {
                with(target as TutorialDescriptionFragment) {
                    return TutorialDescriptionAdapter(R.layout.item_tutorial_description, null).apply {
                        g = com.google.android.exoplayer2.analytics.c(2, this, this@with)
                    }
                }
            }
            8 -> {
                val setPasswordActivity = target as SetPasswordActivity
                setPasswordActivity.finish()
                SetPasswordActivity.Companion.start(setPasswordActivity)
            }
            9 -> {
                val createNoteFragment = target as MyAppFragment
                with(LayoutEmptyViewBinding.inflate(LayoutInflater.from(createNoteFragment.requireContext()))) {
                    emptyText.text = "暂未添加应用"
                    return this
                }
            }
            10 -> {
                val scanActivity = target as XhideMainFragment
                PasswordActivity.Companion.launch(scanActivity.requireContext(), true, 4)
            }
            11 -> {
                (target as CachedRef).value = null
            }
            12 -> {
                (target as FragmentActivity).navigate("")
            }
            13 -> {
                val shadowLayout = target as PostableView
                val runnable = PostRunnable(shadowLayout, 3)
                shadowLayout.post(runnable)
            }
            14 -> {
                return (target as Iterable<*>).iterator()
            }
            15 -> {
                return target
            }
            16 -> {
                val certificates = (target as CertificateHolder).handshake!!.peerCertificates
                return certificates.map { it as X509Certificate }
            }
            17 -> {
                return (target as ResultMapper)
            }
            18 -> {
                val s = target as ScopeHolder
                (s.koinScope.logger as KoinLogger).log("|- (-) Scope - id:'" + s.id + "'")
                for (component in s.callbacks as ArrayList<ScopeObserver>) {
                    (component.owner as ScopeComponent).closeScope()
                }
                s.callbacks.clear()
                s.parent = null
                s.closed = true
                val scopeRegistry = s.koinScope.registry as ScopeRegistryHolder
                val instanceRegistry = scopeRegistry.koin.instanceRegistry as InstanceRegistry
                val stored = (instanceRegistry.instances as Map<*, *>).values
                // The list is never filled, so the check below never passes.
                val dropped = ArrayList<Any?>()
                for (instance in stored) {
                }
                val iterator = dropped.iterator()
                if (iterator.hasNext()) {
                    androidx.compose.ui.graphics.c.z(iterator.next())
                    throw NullPointerException()
                }
                scopeRegistry.scopes.remove(s.id)
            }
            else -> {
                val parameterHolder = target as ParametersHolder
                return "| >> parameters " + parameterHolder + " "
            }
        }
        return Unit
    }

}

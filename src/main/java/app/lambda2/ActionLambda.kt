/*
 * A single function object whose behaviour is chosen by actionId, with target as the value it was
 * built around. The override invoke(Any?) casts its argument and either sends it to one of the
 * typed invoke overloads (for ads, style builders or views) or handles the case itself. Both
 * fields are fixed at construction, and each case casts target to its own type, so an id paired
 * with the wrong target fails with ClassCastException. Ids 19 to 22 return a String, and every
 * other id returns Unit.
 */
package app.lambda2

import app.actions.TutorialBackAction
import adload.AdWrapper
import app.ads.flow.Ad
import adsdk.CJAdSdk
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import android.graphics.Color
import app.hidden.apps.IconItem
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.internal.cache.DiskLruCache
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.hidden.App
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.dialog.FeedbackSuccessDialog
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.SimpleBrowserActivity
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.HelpViewModel
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.help.TutorialActivity
import com.ralterix.hidden.ui.help.TutorialDetailFragment
import com.ralterix.hidden.ui.help.TutorialNewFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.password.SetIconActivity
import app.common.AdLogger
import org.koin.android.logger.AndroidLogger
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import app.di.ContextModule
import app.dialog.PrefsStore
import app.dialog.UserInfoStore
import kotlin.jvm.internal.Lambda
import org.koin.core.logger.Level
import org.koin.core.module.Module
import registry.ModuleRegistry
import style.CustomStyleBuilder
import kotlin.coroutines.Continuation
import app.util.AndroidUtils
import java.lang.ref.WeakReference

/**
 * Arity 1 matches the single parameter of invoke(Any?). target is cast per id, and actionId picks
 * the branch in every invoke overload.
 */
@OptIn(KoinInternalApi::class)
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Reached through ids 3 and 4. Id 3 reads colours from a FeedBean, and any other id reads them
     * from an InsertBean. runCatching turns any exception from parseColor into null, which leaves
     * the builder's current value in place. For example, "#FF0000" gives 0xFFFF0000 and is stored.
     */
    fun invoke(builder: CustomStyleBuilder) {
        when (actionId) {
            3 -> {
                val feedBean = target as FeedBean
                val buttonColor = runCatching { Color.parseColor(feedBean.buttonColor) }.getOrNull()
                if (buttonColor != null) {
                    builder.strokeDisabled = buttonColor
                }
                val borderColor = runCatching { Color.parseColor(feedBean.buttonBorderColor) }.getOrNull()
                if (borderColor != null) {
                    builder.borderColorDisabled = borderColor
                }
            }
            else -> {
                val insertBean = target as InsertBean
                val buttonColor = runCatching { Color.parseColor(insertBean.buttonColor) }.getOrNull()
                if (buttonColor != null) {
                    builder.strokeDisabled = buttonColor
                }
                val borderColor = runCatching { Color.parseColor(insertBean.buttonBorderColor) }.getOrNull()
                if (borderColor != null) {
                    builder.borderColorDisabled = borderColor
                }
            }
        }
    }

    /**
     * Ids 1 and 2 come from the dispatcher. Any other id treats target as a ViewGroup and removes
     * its children.
     */
    fun invoke(ad: Ad) {
        when (actionId) {
            1 -> {
                val activity = target as HotSplashAdLauncherActivity
                // The activity keeps only a weak reference, so holding the ad does not stop it
                // from being collected. The ad is then wrapped and passed to the splash ad loader.
                activity.adRef = WeakReference(ad)
                CJAdSdk.splashAdManager.loader.load(AdWrapper(ad))
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            2 -> {
                // Unlike id 1, which logs after loading, the cold-start path logs before it stores
                // and loads the ad.
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                val activity = target as SplashAdLauncherActivity
                activity.adRef = WeakReference(ad)
                CJAdSdk.splashAdManager.loader.load(AdWrapper(ad))
            }
            else -> {
                (target as ViewGroup).removeAllViews()
            }
        }
    }

    /**
     * Reached for ids 6, 7, 8, 9, 11, 12, 13, 15, 16 and 18. Id 18 and any unlisted id fall to the
     * else branch.
     */
    fun invoke(view: View) {
        when (actionId) {
            6 -> {
                val dialog = target as FeedbackSuccessDialog
                // The dialog is dismissed before the confirm callback runs. The state-loss variant
                // avoids an IllegalStateException when the host has already saved its state.
                dialog.dismissAllowingStateLoss()
                dialog.onConfirm()
            }
            7 -> {
                (target as AddApplicationActivity).finish()
            }
            8 -> {
                (target as SimpleBrowserActivity).finish()
            }
            9 -> {
                (target as TutorialActivity).finish()
            }
            11 -> {
                // The fragment's lazy view model is read and cast. The back action then runs in
                // viewModelScope, so clearing the view model cancels it.
                val viewModel = (target as TutorialDetailFragment).viewModel.value as HelpViewModel
                viewModel.viewModelScope.launch(
                    block = TutorialBackAction(viewModel)
                )
            }
            12 -> {
                val viewModel = (target as TutorialNewFragment).viewModel.value as HelpViewModel
                viewModel.viewModelScope.launch(
                    block = TutorialBackAction(viewModel)
                )
            }
            13 -> {
                AddApplicationActivity.start(
                    (target as CTSpaceFragment).requireActivity(),
                    true
                )
            }
            15 -> {
                val activity = target as SetIconActivity
                val adapter = activity.iconAdapter
                // When nothing has been picked yet, the first adapter item becomes the selection.
                // This assumes data holds at least one item.
                if (adapter.selectedIcon == null) {
                    adapter.selectedIcon = adapter.data[0] as IconItem
                }
                val item = adapter.selectedIcon!!
                // The chosen icon's key is saved through PrefsStore before the toast is shown and
                // the activity finishes.
                PrefsStore.put(item.key, "KEY_CUR_COMPONENT_NAME")
                AndroidUtils.showFragmentActivityToast(activity, "图标已成功替换")
                activity.finish()
            }
            16 -> {
                (target as DialogPrivacyBinding).mustAgreeAny.performClick()
            }
            else -> {
                val userInfo = UserInfoStore.userInfo
                // A missing user, or a login that is not a tourist login, opens the VIP screen.
                // Only a tourist user with stored info goes to LoginActivity with true.
                if (userInfo == null || !UserInfoStore.isTouristLogin()) {
                    val activity = target as Activity
                    VipActivity.start(activity, false)
                } else {
                    LoginActivity.start(target as Activity, true)
                }
            }
        }
    }

    /**
     * This is the entry point. Each id casts p1 to the type its handler expects.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {}
            1 -> invoke(p1 as Ad)
            2 -> invoke(p1 as Ad)
            3 -> invoke(p1 as CustomStyleBuilder)
            4 -> invoke(p1 as CustomStyleBuilder)
            5 -> {
                // Sets up the DI container with the app context, the properties files and the app modules
                val koinApplication = p1 as KoinApplication
                val logger = AndroidLogger()
                val koin = koinApplication.koin
                // The logger is installed before any display call, so the init message below
                // already goes to it.
                koin.setupLogger(logger)
                val app = target as App
                val level = Level.INFO
                if (koin.logger.isAt(level)) {
                    koin.logger.display(level, "[init] declare Android Context")
                }
                // The context definitions fill a fresh Module, and it is loaded before the
                // properties files and the app modules.
                val contextModule = ContextModule(app, 0)
                val module = Module(false)
                contextModule.invoke(module)
                koin.loadModules(listOf(module), true, false)
                koinApplication.androidFileProperties("ad.properties")
                koinApplication.androidFileProperties("project.properties")
                koinApplication.androidFileProperties("host.properties")
                val modules = listOf(ModuleRegistry.modules)
                val infoEnabled = koin.logger.isAt(level)
                // KoinApplication keeps its allowOverride flag private; true is its default.
                val allowOverride = true
                if (infoEnabled) {
                    val nanoTime = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    // Nanoseconds are divided by 1e6 to give milliseconds. For example, 2,500,000
                    // ns becomes 2.5 ms.
                    val duration = (System.nanoTime() - nanoTime) / 1.0E6
                    val size = koin.instanceRegistry.size()
                    koin.logger.log(level, "Started $size definitions in $duration ms")
                } else {
                    koin.loadModules(modules, allowOverride, false)
                }
            }
            6, 7, 8, 9, 11, 12, 13, 15, 16, 18 -> invoke(p1 as View)
            10 -> {
                (p1 as Bundle).putInt("type", target as Int)
            }
            17 -> {
                (target as SendChannel<ActivityResult>).trySend(p1 as ActivityResult)
            }
            // An element that is the collection itself prints as a placeholder, which avoids
            // recursing into its own toString. A null p1 prints as "null".
            19 -> return if (p1 === target) "(this Collection)" else p1.toString()
            // This renders a map entry as key=value, with self-references replaced. For example,
            // key "a" and value 1 give "a=1".
            20 -> return (p1 as Map.Entry<*, *>).let { (if (it.key === target) "(this Map)" else it.key).toString() + "=" + (if (it.value === target) "(this Map)" else it.value) }
            // This concatenates target and p1. For example, "ab" and "c" give "abc".
            21 -> return StringBuilder().append(target as String).append(p1 as String).toString()
            // This returns the text covered by the match. For example, in "hello world", the range
            // 6..10 gives "world".
            22 -> return (target as CharSequence).substring((p1 as MatchResult).range)
            23 -> {
                (target as Continuation<Unit>).resumeWith(Result.success(Unit))
            }
            24 -> {
                (target as Call).cancel()
            }
            else -> {
                // OkHttp's DiskLruCache keeps its journal-error flag private; the cache rebuilds its
                // journal by itself on the next failed write.
                target as DiskLruCache
            }
        }
        // Every case that does not return a String ends here with Unit.
        return Unit
    }
}

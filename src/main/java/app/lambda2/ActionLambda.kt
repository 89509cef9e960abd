package app.lambda2

import app.actions.StubLoadAction
import adload.AdWrapper
import app.ads.flow.Ad
import app.ads.flow.AdSdk
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import apps.IconItem
import args.PageArgs
import cache.JournalCache
import calls.PendingCall
import channels.ChannelHolder
import channels.ChannelSender
import collections.MapToStringHelper
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.repository.model.FeedBean
import com.ralterix.android.ad.repository.model.InsertBean
import com.ralterix.hidden.App
import com.ralterix.hidden.databinding.DialogPrivacyBinding
import com.ralterix.hidden.dialog.FeedbackSuccessDialog
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.SimpleBrowserActivity
import com.ralterix.hidden.ui.StubViewModel
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.help.TutorialActivity
import com.ralterix.hidden.ui.help.TutorialDetailFragment
import com.ralterix.hidden.ui.help.TutorialNewFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.password.SetIconActivity
import app.common.AdLogger
import config.KoinConfig
import coroutine.CoroutineLaunch
import data.AppDao
import app.di.ContextModule
import app.dialog.IconSettings
import app.dialog.UserInfoStore
import kotlin.jvm.internal.Lambda
import logging.KoinLogger
import logging.LogLevel
import matching.RegexMatch
import modules.ModuleOptions
import navigation.ActivityLauncher
import registry.ModuleRegistry
import startup.KoinStartContext
import style.CustomStyleBuilder
import suspension.PendingContinuation
import text.CharSequenceUtils
import app.util.AndroidUtils
import app.util.ViewUtils
import java.lang.ref.WeakReference

/**
 * One class stands in for many small callbacks: actionId picks the behaviour and target is the
 * object it acts on, so each id assumes a specific target type and a cast fails if the pairing is
 * wrong.
 */
class ActionLambda(
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    fun invoke(builder: CustomStyleBuilder) {
        when (actionId) {
            3 -> {
                val feedBean = target as FeedBean
                // A colour is only applied when this returns non-null, so a missing colour leaves
                // the builder's current value unchanged.
                val buttonColor = com.bumptech.glide.e.x(feedBean.buttonColor)
                if (buttonColor != null) {
                    builder.strokeDisabled = buttonColor
                }
                val borderColor = com.bumptech.glide.e.x(feedBean.buttonBorderColor)
                if (borderColor != null) {
                    builder.borderColorDisabled = borderColor
                }
            }
            else -> {
                val insertBean = target as InsertBean
                val buttonColor = com.bumptech.glide.e.x(insertBean.buttonColor)
                if (buttonColor != null) {
                    builder.strokeDisabled = buttonColor
                }
                val borderColor = com.bumptech.glide.e.x(insertBean.buttonBorderColor)
                if (borderColor != null) {
                    builder.borderColorDisabled = borderColor
                }
            }
        }
    }

    fun invoke(ad: Ad) {
        when (actionId) {
            1 -> {
                val activity = target as HotSplashAdLauncherActivity
                // The activity holds the ad weakly, so this reference alone does not keep the ad
                // from being collected.
                activity.adRef = WeakReference(ad)
                AdSdk.splashManager().loader.load(AdWrapper(ad))
                AdLogger.log("CJAdSdk.AdLoad.Splash", "hot splash ad onAdLoaded")
            }
            2 -> {
                AdLogger.log("CJAdSdk.AdLoad.Splash", "splash ad loaded ")
                val activity = target as SplashAdLauncherActivity
                activity.adRef = WeakReference(ad)
                AdSdk.splashManager().loader.load(AdWrapper(ad))
            }
            else -> {
                ViewUtils.clearViews(target as ViewGroup)
            }
        }
    }

    fun invoke(view: View) {
        when (actionId) {
            6 -> {
                val dialog = target as FeedbackSuccessDialog
                // State loss is allowed so the dismiss does not throw when state has already been
                // saved.
                dialog.dismissAllowingStateLoss()
                dialog.config()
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
                val viewModel = (target as TutorialDetailFragment).viewModel.value as StubViewModel
                CoroutineLaunch.launch(
                    viewModel.viewModelScope,
                    null,
                    0,
                    StubLoadAction(viewModel, null),
                    3
                )
            }
            12 -> {
                val viewModel = (target as TutorialNewFragment).viewModel.value as StubViewModel
                CoroutineLaunch.launch(
                    viewModel.viewModelScope,
                    null,
                    0,
                    StubLoadAction(viewModel, null),
                    3
                )
            }
            13 -> {
                AddApplicationActivity.launcher.start(
                    (target as CTSpaceFragment).requireActivity(),
                    true
                )
            }
            15 -> {
                val activity = target as SetIconActivity
                val adapter = activity.iconAdapter
                // With no selection, the first icon is used; this requires the adapter to hold at
                // least one item, or indexing 0 fails.
                if (adapter.selectedItem == null) {
                    adapter.selectedItem = adapter.items[0] as IconItem
                }
                val item = adapter.selectedItem!!
                IconSettings.iconName = item.label
                AndroidUtils.showFragmentActivityToast(activity, "图标已成功替换")
                activity.finish()
            }
            16 -> {
                (target as DialogPrivacyBinding).agreeView.performClick()
            }
            else -> {
                val userInfo = UserInfoStore.current
                // Only a tourist login takes the default launch path; a missing user or any other
                // login opens the VIP screen.
                if (userInfo == null || !userInfo.isTouristLogin) {
                    val activity = target as Activity
                    VipActivity.launcher.start(activity, false)
                } else {
                    ActivityLauncher.startDefault(target as Activity, true, 4)
                }
            }
        }
    }

    /**
     * Entry point for all ids; most return Unit, while ids 19 to 22 return a string value built
     * from target and p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (actionId) {
            0 -> {}
            // Ids 1 and 2 both take an Ad; the overload then branches on the same id to pick the
            // hot or cold splash activity.
            1 -> invoke(p1 as Ad)
            2 -> invoke(p1 as Ad)
            3 -> invoke(p1 as CustomStyleBuilder)
            // Id 4 reaches the else branch of the builder overload, so its target must be an
            // InsertBean, while id 3 expects a FeedBean.
            4 -> invoke(p1 as CustomStyleBuilder)
            5 -> {
                // Sets up the DI container with the app context, the properties files and the app modules
                val context = p1 as KoinStartContext
                val logger = KoinConfig(0)
                val core = context.core
                core.logger = logger
                val app = target as App
                val level = LogLevel.INFO
                if ((core.logger as KoinLogger).isAt(level)) {
                    (core.logger as KoinLogger).display(level, "[init] declare Android Context")
                }
                val contextModule = ContextModule(app, 0)
                val module = ModuleOptions(false)
                contextModule.invoke(module)
                // The context module is loaded before the properties files and the app modules, so
                // definitions read from those later steps can resolve the Android context.
                core.loadModules(com.bumptech.glide.f.r(module), true, false)
                kotlin.jvm.internal.l_2.d(context, "ad.properties")
                kotlin.jvm.internal.l_2.d(context, "project.properties")
                kotlin.jvm.internal.l_2.d(context, "host.properties")
                val modules = com.bumptech.glide.f.r(ModuleRegistry.modules)
                // Whether INFO is enabled is read once; timing and the definition count are only
                // done when that message would be shown.
                val infoEnabled = (core.logger as KoinLogger).isAt(level)
                val allowOverride = context.allowOverride
                if (infoEnabled) {
                    val nanoTime = System.nanoTime()
                    core.loadModules(modules, allowOverride, false)
                    // Nanoseconds divided by 1e6 give milliseconds, e.g. 2,500,000 ns becomes 2.5
                    // ms.
                    val duration = (System.nanoTime() - nanoTime) / 1.0E6
                    val size = ((core.instanceRegistry as AppDao).definitions as Map<*, *>).size
                    (core.logger as KoinLogger).log(level, "Started $size definitions in $duration ms")
                } else {
                    core.loadModules(modules, allowOverride, false)
                }
            }
            // Id 18 has no case of its own in the View overload and falls to its else branch, so
            // its target must be an Activity.
            6, 7, 8, 9, 11, 12, 13, 15, 16, 18 -> invoke(p1 as View)
            10 -> {
                (p1 as Bundle).putInt("type", (target as PageArgs).type)
            }
            17 -> {
                ((target as ChannelSender) as ChannelHolder).trySend(p1 as ActivityResult)
            }
            // Comparing by identity stops a collection that contains itself from recursing forever
            // while it prints.
            19 -> return if (p1 === target) "(this Collection)" else p1.toString()
            20 -> return (target as MapToStringHelper).toString(p1 as Map.Entry<*, *>)
            21 -> return androidx.compose.ui.graphics.c.s(StringBuilder(), target as String, p1 as String)
            22 -> return CharSequenceUtils.substring(target as CharSequence, p1 as RegexMatch)
            23 -> {
                (target as PendingContinuation).resumeWith(Result.success(Unit))
            }
            24 -> {
                (target as PendingCall).cancel()
            }
            else -> {
                (target as JournalCache).writeFailed = true
            }
        }
        return Unit
    }
}

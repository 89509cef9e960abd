package adsdk

import ad.sync.AccessCpmReporter
import ad.sync.ActiveReporter
import ad.sync.AdConfigFetchSaver
import ad.sync.AdConfigUploadJob
import ad.sync.AdLoopPlaySaver
import ad.sync.AdServiceProvider
import ad.sync.BlackListSaver
import ad.sync.DeviceInfoUploadJob
import ad.sync.NoOpResponseHandler
import ad.sync.ReActiveReporter
import ad.sync.ReportBehaviorSaver
import ad.sync.SysInfoReporter
import adconfig.AdConfig
import adload.AdWrapper
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.ads.flow.AdLoadListener
import app.ads.flow.AdLoader
import app.ads.flow.RewardAdFlow
import app.ads.flow.SplashAdShower
import app.common.AdLogger
import app.lambda2.ActionLambda
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.ralterix.android.ad.core.reward.RewardAd
import com.ralterix.android.ad.core.splash.HotSplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.android.ad.core.splash.SplashAdScreen
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import style.CustomStyleBuilder
import java.io.IOException

/**
 * Plain stand-in for the maker's ad aggregation SDK. There is no ad server and no ad platform
 * here, so remote config, platform start and preloading find nothing: "no ad" is the outcome. It
 * calls the app's own ad code where the SDK would: the sync, the splash and reward flows.
 */
object CJAdSdk {
    lateinit var context: Context
    lateinit var config: AdConfig
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mainScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    var isInitializing: Boolean = true

    /**
     * Syncs with the ad server through the app's ad/sync code: each request's answer goes to the
     * app's handler for it. The ad server refuses every request, so each ends in its failure path:
     * logged, with nothing saved or marked as reported.
     */
    suspend fun syncRemoteConfig() {
        val service = AdServiceProvider()
        val api = AdServiceProvider.getService(service)
        request(AdConfigFetchSaver(2, null)) { api.getAdConfig() }
        request(AdLoopPlaySaver(2, null)) { api.getLoopPlay() }
        request(ReportBehaviorSaver(2, null)) { api.getReportBehavior() }
        request(BlackListSaver(2, null)) { api.getBlackList() }
        request(NoOpResponseHandler(2, null)) { AdConfigUploadJob(service)() }
        request(SysInfoReporter(2, null)) { DeviceInfoUploadJob(service)() }
        if (!AdLocalCache.activeReported) {
            request(ActiveReporter(2, null)) { api.reportActive() }
        } else if (!AdLocalCache.reActiveReported && System.currentTimeMillis() >= AdLocalCache.reActiveReportTime) {
            request(ReActiveReporter(2, null)) { api.reportReActive() }
        }
        if (!AdLocalCache.accessCpmReported) request(AccessCpmReporter(2, null)) { api.reportAccessCpm() }
    }

    /** Sends one request; its answer goes to [onAnswer], a refusal is logged. */
    private suspend fun request(onAnswer: Function2<Any?, Any?, Any?>, call: suspend () -> Any?) {
        val answer = try {
            call()
        } catch (e: IOException) {
            AdLogger.log("CJAdSdk.AdHttp", "${onAnswer.javaClass.simpleName}: ${e.message}")
            return
        }
        @Suppress("UNCHECKED_CAST")
        (onAnswer as suspend (Any?) -> Any?).invoke(answer)
    }

    suspend fun initPlatforms(application: Application, config: AdConfig) {}

    suspend fun preloadAds() {}

    /** The app tells the SDK whether the user is VIP; VIP users get no ads. */
    @JvmStatic
    var isVipUser: Boolean = false

    /** The ad kinds the app asks for. */
    enum class AdType { BANNER, INSERT, REWARD_VIDEO, FEED, SPLASH, LOCAL_SPLASH }

    /** What an ad request tells its caller. */
    interface AdListener {
        fun onLoaded(ad: Any) {}
        fun onShow() {}
        fun onReward() {}
        fun onClose() {}
        fun onFailed(code: Int, message: String) {}
    }

    /** The failure code of a request that no ad fills. */
    const val CODE_NO_AD = 20001

    private const val FEED_POS_ID = "1000"

    private var rewardNextVideo = false

    /** Test-only trigger: the next reward video request plays through and gives its reward. */
    fun testGrantNextReward() {
        rewardNextVideo = true
    }

    /** The kinds of ad the app asked for, in order, as an ad server would log them. */
    val requested = mutableListOf<AdType>()

    /**
     * Requests an ad. There is no ad server and no ad platform, so the request ends in
     * [AdListener.onFailed] with [CODE_NO_AD], except a reward video that a test asked for with
     * [testGrantNextReward]: it loads, and when shown it rewards and closes. A feed ad goes
     * through the GroMore mediation stand-in to the app's GDT adapter, which reports GDT's "no
     * ad" on the main thread. [position] is the app's ad position id; it finds nothing either.
     */
    fun loadAd(activity: Activity, type: AdType, container: ViewGroup?, listener: AdListener, position: Int = 0) {
        requested.add(type)
        // A feed or insert ad's button takes the colours of the kept ad config; no ad comes to
        // wear them.
        val style = CustomStyleBuilder()
        if (type == AdType.FEED) ActionLambda(AdConfigCache.adConfig.feed, 3).invoke(style)
        if (type == AdType.INSERT) ActionLambda(AdConfigCache.adConfig.insert, 4).invoke(style)
        if (type == AdType.FEED) {
            val slot = MediationAdSlotValueSet(FEED_POS_ID, 1, false)
            TTAdSdk.loadFeedAd(activity, TTAdSdk.ADN_GDT, slot, object : MediationAdLoaderImpl.LoadCallback {
                override fun onAdLoaded(ads: List<Bridge>) = listener.onLoaded(ads.first())
                override fun onAdFailed(code: Int, message: String) = listener.onFailed(code, message)
            })
            return
        }
        if (type == AdType.REWARD_VIDEO && rewardNextVideo) {
            rewardNextVideo = false
            listener.onLoaded(RewardAd())
            return
        }
        listener.onFailed(CODE_NO_AD, "no ad")
    }

    /**
     * Plays a reward video through the app's reward flow, on the main thread: [listener] hears the
     * video's show, reward and close; [onError] gets the code of a request that no ad fills.
     */
    fun showRewardVideo(activity: Activity, listener: AdListener, onError: (Int) -> Unit) {
        val events = AdLoadListener().apply { attach(listener) }
        val loader = AdLoader(AdType.REWARD_VIDEO)
        mainScope.launch(block = RewardAdFlow(activity, loader, events, SplashAdShower(), listener::onReward, onError))
    }

    val splashAdManager = SplashAdManager()
    val activityCallbacks: Application.ActivityLifecycleCallbacks = NoCallbacks()

    /**
     * Starts a splash ad screen over the launcher's screen when the launcher opens it, and over
     * the app when it comes back to the front. [loader] takes the splash ad a screen loaded.
     */
    class SplashAdManager : NoCallbacks() {
        val loader = Loader()
        private var started = 0
        private var inBackground = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (savedInstanceState == null && activity.intent?.hasCategory(Intent.CATEGORY_LAUNCHER) == true) {
                inBackground = false
                activity.startActivity(Intent(activity, SplashAdLauncherActivity::class.java))
            }
        }

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && inBackground && activity !is SplashAdScreen) {
                activity.startActivity(Intent(activity, HotSplashAdLauncherActivity::class.java))
            }
        }

        override fun onActivityStopped(activity: Activity) {
            inBackground = --started == 0
        }

        /** Keeps no ad: the screen that loaded it shows it. */
        class Loader {
            fun load(ad: AdWrapper) {}
        }
    }

    open class NoCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

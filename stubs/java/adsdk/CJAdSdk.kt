package adsdk

import adconfig.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.bykv.vk.openvk.api.proto.Bridge
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet
import com.ralterix.android.ad.core.reward.RewardAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Plain stand-in for the maker's ad aggregation SDK. There is no ad server and no ad platform
 * here, so remote config, platform start and preloading find nothing: "no ad" is the outcome.
 */
object CJAdSdk {
    lateinit var context: Context
    lateinit var config: AdConfig
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var isInitializing: Boolean = true

    /** Platforms the SDK started; none are available to this stand-in. */
    val platforms: MutableList<String> = ArrayList()

    suspend fun syncRemoteConfig() {}

    suspend fun initPlatforms(application: Application, config: AdConfig) {}

    suspend fun preloadAds() {}

    /** The app tells the SDK whether the user is VIP; VIP users get no ads. */
    @JvmStatic
    var isVipUser: Boolean = false

    /** The ad kinds the app asks for. */
    enum class AdType { BANNER, INSERT, REWARD_VIDEO, FEED, SPLASH }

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

    /**
     * Requests an ad. There is no ad server and no ad platform, so the request ends in
     * [AdListener.onFailed] with [CODE_NO_AD], except a reward video that a test asked for with
     * [testGrantNextReward]: it loads, and when shown it rewards and closes. A feed ad goes
     * through the GroMore mediation stand-in to the app's GDT adapter, which reports GDT's "no
     * ad" on the main thread. [position] is the app's ad position id; it finds nothing either.
     */
    fun loadAd(activity: Activity, type: AdType, container: ViewGroup?, listener: AdListener, position: Int = 0) {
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

    val splashAdManager: Application.ActivityLifecycleCallbacks = NoCallbacks()
    val activityCallbacks: Application.ActivityLifecycleCallbacks = NoCallbacks()

    private class NoCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}

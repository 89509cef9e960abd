package adsdk

import adconfig.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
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

    private var rewardNextVideo = false

    /** Test-only trigger: the next reward video request plays through and gives its reward. */
    fun testGrantNextReward() {
        rewardNextVideo = true
    }

    /**
     * Requests an ad. There is no ad server and no ad platform, so the request ends in
     * [AdListener.onFailed] with [CODE_NO_AD], except a reward video that a test asked for with
     * [testGrantNextReward]: it loads, and when shown it rewards and closes.
     */
    fun loadAd(activity: Activity, type: AdType, container: ViewGroup?, listener: AdListener) {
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

package app.ads.flow

import adsdk.CJAdSdk
import android.app.Activity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The outcome of one ad request. */
sealed class AdLoadResult

class AdLoadSuccess(val ad: Any) : AdLoadResult()

class AdLoadFailure(val code: Int) : AdLoadResult()

/** Requests one ad of [type] from the ad SDK and suspends until it loads or fails. */
class AdLoader(private val type: CJAdSdk.AdType) {
    /**
     * SDK callbacks may come after cancellation or more than once. The isActive check resumes only
     * the first, since a second resume throws.
     */
    suspend fun load(activity: Activity): AdLoadResult = suspendCancellableCoroutine { cont ->
        CJAdSdk.loadAd(activity, type, null, object : CJAdSdk.AdListener {
            override fun onLoaded(ad: Any) {
                if (cont.isActive) cont.resume(AdLoadSuccess(ad))
            }

            override fun onFailed(code: Int, message: String) {
                if (cont.isActive) cont.resume(AdLoadFailure(code))
            }
        })
    }
}

/** Passes the events of a shown ad on to the listener attached last, if any. */
class AdLoadListener : CJAdSdk.AdListener {
    /**
     * One listener at a time: attach replaces the last one. Events before any attach are dropped.
     */
    private var listener: CJAdSdk.AdListener? = null

    fun attach(listener: CJAdSdk.AdListener) {
        this.listener = listener
    }

    override fun onShow() { listener?.onShow() }
    override fun onReward() { listener?.onReward() }
    override fun onClose() { listener?.onClose() }
}

/** Shows a loaded splash, local splash or reward ad. */
class SplashAdShower {
    /**
     * The overload is chosen by the ad's static type. Each one hands the ad the same forwarding
     * listener.
     */
    fun show(ad: com.ralterix.android.ad.core.splash.SplashAd, listener: AdLoadListener) = ad.show(listener)

    fun show(ad: com.ralterix.android.ad.core.splash.LocalSplashAd, listener: AdLoadListener) = ad.show(listener)

    fun show(ad: com.ralterix.android.ad.core.reward.RewardAd, listener: AdLoadListener) = ad.show(listener)
}

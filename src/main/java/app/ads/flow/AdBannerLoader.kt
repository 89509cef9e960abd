package app.ads.flow

import adsdk.CJAdSdk
import android.app.Activity
import android.view.View
import android.view.ViewGroup

/**
 * The app's ad facade: one member per kind of ad the screens show. Each request goes to the ad
 * SDK; VIP users get no ads. "No ad" is a normal outcome: the container stays empty and the
 * screen goes on.
 */
object AdBannerLoader {

    /** Loads a banner into [container]; [onClose] runs when the banner is closed. */
    @JvmStatic
    @JvmOverloads
    fun loadBanner(activity: Activity, container: ViewGroup, onClose: (() -> Any?)? = null) {
        // VIP users get no callback at all, so onClose never runs.
        if (CJAdSdk.isVipUser) return
        CJAdSdk.loadAd(activity, CJAdSdk.AdType.BANNER, container, object : CJAdSdk.AdListener {
            // A loaded ad that is not a View shows nothing.
            override fun onLoaded(ad: Any) = show(container, ad as? View)
            override fun onClose() {
                // The banner is removed before the caller's onClose runs.
                container.removeAllViews()
                onClose?.invoke()
            }
        })
    }

    /**
     * Shows an insert (interstitial) ad at ad position [slot] (10: tab switch and resume, 14: the
     * privacy and VIP pages); [onDone] runs once the ad is closed or none came, so the screen can
     * go on.
     */
    @JvmStatic
    @JvmOverloads
    fun showInsertAd(slot: Int, activity: Activity, onDone: (() -> Any?)? = null) {
        // VIP users get onDone at once, so the screen never waits on an ad.
        if (CJAdSdk.isVipUser) {
            onDone?.invoke()
            return
        }
        CJAdSdk.loadAd(activity, CJAdSdk.AdType.INSERT, null, object : CJAdSdk.AdListener {
            // Close and failure both end in onDone, so the screen goes on either way.
            override fun onClose() { onDone?.invoke() }
            override fun onFailed(code: Int, message: String) { onDone?.invoke() }
        }, slot)
    }

    /**
     * Plays a reward video. [onReward] runs only when the video gave its reward; otherwise
     * [onInvalid] gets the failure code.
     */
    @JvmStatic
    fun showRewardVideo(
        activity: Activity,
        onShow: (() -> Any?)?,
        onReward: () -> Any?,
        onInvalid: (Int) -> Any?,
    ) {
        // There is no VIP check here: the video plays for VIP users too. onInvalid gets the code
        // from the SDK's failure callback.
        CJAdSdk.showRewardVideo(activity, object : CJAdSdk.AdListener {
            override fun onShow() { onShow?.invoke() }
            override fun onReward() { onReward.invoke() }
        }) { onInvalid.invoke(it) }
    }

    /**
     * Loads a feed ad for a list row or an empty page. [onLoaded] gets the ad, [onRendered] the
     * ad with its rendered width and height once it is in [container]; [onFinished] runs when the
     * slot is done: the ad was closed, or none came.
     */
    @JvmStatic
    @JvmOverloads
    fun loadFeedAd(
        activity: Activity,
        container: ViewGroup,
        onLoaded: ((Ad) -> Any?)? = null,
        onRendered: ((Ad, Int, Int) -> Any?)? = null,
        onFinished: (() -> Any?)? = null,
    ) {
        if (CJAdSdk.isVipUser) {
            onFinished?.invoke()
            return
        }
        CJAdSdk.loadAd(activity, CJAdSdk.AdType.FEED, container, object : CJAdSdk.AdListener {
            // Kept per request, so a close reaches this request's ad. Before a load it is null and
            // a close does nothing.
            private var feedAd: Ad? = null

            override fun onLoaded(ad: Any) {
                // An ad that is not a View gets a null adView, which showFeedAd does not show.
                val loaded = Ad(ad as? View).also { feedAd = it }
                onLoaded?.invoke(loaded)
                // onFinished becomes the ad's close handler, so it runs when the user closes the
                // ad.
                showFeedAd(activity, container, loaded, onRendered, onFinished)
            }
            override fun onClose() { feedAd?.onClosed?.invoke() }
            override fun onFailed(code: Int, message: String) { onFinished?.invoke() }
        })
    }

    /** Puts a loaded feed [ad] into [container]; [onClosed] runs when the user closes it. */
    @JvmStatic
    @JvmOverloads
    fun showFeedAd(
        activity: Activity,
        container: ViewGroup,
        ad: Ad,
        onRendered: ((Ad, Int, Int) -> Any?)? = null,
        onClosed: (() -> Any?)? = null,
    ) {
        // A null onClosed keeps any close handler already set.
        if (onClosed != null) ad.onClosed = onClosed
        // No view: nothing is shown and onRendered is not called.
        val view = ad.adView ?: return
        show(container, view)
        // The size is read right after addView, before a layout pass, so it can be 0 x 0.
        onRendered?.invoke(ad, view.width, view.height)
    }

    private fun show(container: ViewGroup, view: View?) {
        if (view == null) return
        (view.parent as? ViewGroup)?.removeView(view)
        // The container holds only this ad.
        container.removeAllViews()
        container.addView(view)
    }
}

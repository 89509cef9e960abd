package app.ads.flow

import adsdk.CJAdSdk
import android.app.Activity

/** When the ad server hands out a business id, preloads the ads of that business. */
class BusinessIdCollector(private val activity: Activity) : suspend (String?) -> Unit {
    override suspend fun invoke(value: String?) {
        // Null or empty ids, and a finishing activity, skip the preload.
        if (!value.isNullOrEmpty() && !activity.isFinishing) CJAdSdk.preloadAds()
    }
}

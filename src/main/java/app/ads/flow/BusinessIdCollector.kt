package app.ads.flow

import adsdk.CJAdSdk
import android.app.Activity
import kotlinx.coroutines.flow.FlowCollector

/** When the ad server hands out a business id, preloads the ads of that business. */
class BusinessIdCollector(private val activity: Activity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        if (!value.isNullOrEmpty() && !activity.isFinishing) CJAdSdk.preloadAds()
    }
}

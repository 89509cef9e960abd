package ads

import adsdk.CJAdSdk

/** Stand-in for the maker's ad SDK reward-video state: the listener of the video being shown. */
object AdManager {
    @JvmField
    var callback: CJAdSdk.AdListener? = null
}

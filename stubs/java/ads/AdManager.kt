package ads

import app.ads.flow.AdCallback

/** Stand-in for the maker's ad SDK reward-video state: the callback of the video being shown. */
object AdManager {
    @JvmField
    var callback: AdCallback? = null
}

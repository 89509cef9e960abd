package app.hidden.apps

import app.hidden.ad.AdState
import app.hidden.adsdk.AdInfo

class AdLoadedCallback(
    private val state: AdState,
) : (AdInfo, Int, Int) -> Unit {
    /**
     * Width and height are ignored; only the ad and its flags are stored.
     */
    override fun invoke(ad: AdInfo, width: Int, height: Int) {
        state.ad = ad
        state.loaded = true
        state.loading = false
    }
}

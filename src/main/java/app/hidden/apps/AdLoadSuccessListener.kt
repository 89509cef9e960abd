/*
 * On a successful load, keeps the ad in the given AdState, flags it ready and ends loading.
 */
package app.hidden.apps

import app.ads.flow.Ad
import app.ads.state.AdState

internal class AdLoadSuccessListener(
    private val state: AdState
) : (Ad, Int, Int) -> Unit {
    override fun invoke(
        ad: Ad,
        position: Int,
        generation: Int
    ) {
        state.ad = ad
        state.ready = true
        state.loading = false
    }
}

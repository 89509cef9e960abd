/*
 * Stores a loaded ad in the shared AdState, marking it ready and no longer loading.
 */
package app.hidden.apps

import app.ads.flow.Ad
import app.ads.state.AdState

internal class AdLoadSuccessHandler(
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

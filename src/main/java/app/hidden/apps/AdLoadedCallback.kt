/*
 * Stores a loaded ad in the shared state and marks it ready; the reported width and height are
 * ignored.
 */
package app.hidden.apps

import app.ads.state.AdState
import app.ads.flow.Ad

class AdLoadedCallback(
    private val state: AdState,
) : (Ad, Int, Int) -> Unit {
    override fun invoke(ad: Ad, width: Int, height: Int) {
        state.ad = ad
        state.ready = true
        state.loading = false
    }
}

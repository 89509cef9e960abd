/*
 * Forgets the held ad, ends loading and flags the ad state dismissed.
 */
package app.hidden.apps

import app.ads.state.AdState

internal class ResetAdStateAction(
    private val state: AdState
) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.loading = false
        state.dismissed = true
    }
}

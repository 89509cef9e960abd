/*
 * On ad dismissal, drops the stored ad and marks the state dismissed and not loading.
 */
package app.hidden.apps

import app.ads.state.AdState

class AdDismissedCallback(
    private val state: AdState,
) : () -> Unit {
    override fun invoke() {
        state.ad = null
        state.loading = false
        state.dismissed = true
    }
}

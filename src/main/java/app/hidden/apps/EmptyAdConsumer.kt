/*
 * An ad callback that accepts any Ad and does nothing.
 */
package app.hidden.apps

import app.ads.flow.Ad

internal object EmptyAdConsumer : (Ad) -> Unit {
    override fun invoke(
        ad: Ad
    ) = Unit
}

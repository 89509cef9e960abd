/*
 * Ad callback that ignores the ad it receives.
 */
package app.hidden.apps

import app.ads.flow.Ad

object NoOpCallback : (Ad) -> Unit {
    override fun invoke(ad: Ad) = Unit
}

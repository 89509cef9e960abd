package app.hidden.apps

import app.hidden.adsdk.AdInfo

/**
 * Used where an ad callback is required but nothing should happen.
 */
object NoOpCallback : (AdInfo) -> Unit {
    override fun invoke(ad: AdInfo) = Unit
}

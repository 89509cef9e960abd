package app.ads.flow

import adload.AdWrapper

/**
 * Stand-in for the maker's ad SDK splash manager. There is no ad server, so its loader keeps
 * nothing and shows nothing.
 */
object AdSdk {
    private val manager = SplashManager()

    @JvmStatic
    fun splashManager(): SplashManager = manager

    class SplashManager {
        val loader = Loader()
    }

    class Loader {
        fun load(ad: AdWrapper) {}
    }
}

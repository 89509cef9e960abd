package com.ralterix.android.ad.core.splash

import adsdk.CJAdSdk

/** Stand-in for the maker's ad SDK splash ad. The SDK stand-in never loads one. */
class SplashAd {
    fun show(listener: CJAdSdk.AdListener) {
        listener.onShow()
        listener.onClose()
    }
}

/** Stand-in for the maker's ad SDK local (house) splash ad. The SDK stand-in never loads one. */
class LocalSplashAd {
    fun show(listener: CJAdSdk.AdListener) {
        listener.onShow()
        listener.onClose()
    }
}

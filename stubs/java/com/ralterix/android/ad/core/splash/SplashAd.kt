package com.ralterix.android.ad.core.splash

import adsdk.CJAdSdk
import app.ads.flow.Ad

/**
 * Stand-in for the maker's ad SDK splash ad and the [bid] it won. The SDK stand-in never loads
 * one.
 */
class SplashAd(val bid: String) : Ad(null) {
    fun show(listener: CJAdSdk.AdListener) {
        listener.onShow()
        listener.onClose()
    }
}

/** Stand-in for the maker's ad SDK local (house) splash ad. The SDK stand-in never loads one. */
class LocalSplashAd : Ad(null) {
    fun show(listener: CJAdSdk.AdListener) {
        listener.onShow()
        listener.onClose()
    }
}

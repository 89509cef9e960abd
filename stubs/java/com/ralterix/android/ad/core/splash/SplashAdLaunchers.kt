package com.ralterix.android.ad.core.splash

import android.app.Activity
import app.ads.flow.Ad
import java.lang.ref.WeakReference

// Stand-ins for the maker's ad SDK splash screens (cold start and back-to-foreground). The SDK
// stand-in never loads a splash ad, so nothing starts these screens.

/** The cold-start splash ad screen; [adRef] holds the loaded ad weakly. */
open class SplashAdLauncherActivity : Activity() {
    var adRef: WeakReference<Ad>? = null
}

/** The hot (back-to-foreground) splash ad screen; [adRef] holds the loaded ad weakly. */
open class HotSplashAdLauncherActivity : Activity() {
    var adRef: WeakReference<Ad>? = null
}

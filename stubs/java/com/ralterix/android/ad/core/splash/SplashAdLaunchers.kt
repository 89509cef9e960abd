package com.ralterix.android.ad.core.splash

import adsdk.CJAdSdk
import adview.AdContainer
import android.app.Activity
import android.os.Bundle
import android.widget.FrameLayout
import app.ads.flow.Ad
import app.ads.flow.AdLoadListener
import app.ads.flow.AdLoader
import app.ads.flow.BusinessIdWatcher
import app.ads.flow.DispatchLambda
import app.ads.flow.LocalSplashAdFlow
import app.ads.flow.SplashAdFlow
import app.ads.flow.SplashAdShower
import app.lambda2.ActionLambda
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

// Stand-ins for the maker's ad SDK splash screens (cold start and back-to-foreground), which the
// SDK's splash manager starts. Each runs the app's splash flow, then its house-splash flow, and
// closes when neither finds an ad, so the app goes on.

/** A splash ad screen; [loadedAction] is the ActionLambda kind that takes its loaded ad. */
abstract class SplashAdScreen(private val loadedAction: Int) : Activity() {
    var adRef: WeakReference<Ad>? = null
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val frame = FrameLayout(this).also { setContentView(it) }
        val listener = AdLoadListener()
        DispatchLambda(1, AdContainer(frame, this), listener, object : CJAdSdk.AdListener {
            override fun onClose() = finish()
        }).invoke()
        val shower = SplashAdShower()
        val loaded: (Ad) -> Unit = { ActionLambda(this, loadedAction).invoke(it) }
        val local = LocalSplashAdFlow(this, AdLoader(CJAdSdk.AdType.LOCAL_SPLASH), listener, shower, ::finish, loaded)
        val onFailed: () -> Unit = { scope.launch(block = local) }
        val splash = SplashAdFlow(this, AdLoader(CJAdSdk.AdType.SPLASH), listener, shower, onFailed) {
            loaded(it)
            // The bid the ad won floats over it.
            DispatchLambda(0, this, it.bid, frame).invoke()
        }
        scope.launch(block = BusinessIdWatcher(this))
        scope.launch(block = splash)
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}

/** The cold-start splash ad screen. */
open class SplashAdLauncherActivity : SplashAdScreen(2)

/** The hot (back-to-foreground) splash ad screen. */
open class HotSplashAdLauncherActivity : SplashAdScreen(1)

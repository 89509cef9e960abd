/*
 * Same load-then-show path as the local splash flow, but with SplashAd: it suspends on loading for
 * the activity, reports the ad through onShown, then shows it.
 */
package app.ads.flow

import android.app.Activity
import com.ralterix.android.ad.core.splash.SplashAd
import kotlinx.coroutines.CoroutineScope

/** 开屏广告流程：加载成功后回调 onShown 并展示，失败回调 onFailed。 */
class SplashAdFlow(
    private val activity: Activity,
    private val loader: AdLoader,
    private val listener: AdLoadListener,
    private val shower: SplashAdShower,
    private val onFailed: () -> Unit,
    private val onShown: (SplashAd) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = loader.load(activity)) {
            is AdLoadSuccess -> {
    // A successful load with a non-SplashAd ad throws ClassCastException here.
    val ad = r.ad as SplashAd
                onShown.invoke(ad)
                shower.show(ad, listener)
            }
            is AdLoadFailure -> onFailed()
        }
    }
}

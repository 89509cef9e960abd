/*
 * Suspends on loading an ad for the activity, then either reports the LocalSplashAd through
 * onShown and shows it with the listener, or calls onFailed.
 */
package app.ads.flow

import android.app.Activity
import com.ralterix.android.ad.core.splash.LocalSplashAd
import kotlinx.coroutines.CoroutineScope

/** 本地开屏广告流程：加载成功后回调 onShown 并展示，失败回调 onFailed。 */
class LocalSplashAdFlow(
    private val activity: Activity,
    private val loader: AdLoader,
    private val listener: AdLoadListener,
    private val shower: SplashAdShower,
    private val onFailed: () -> Unit,
    private val onShown: (LocalSplashAd) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = loader.load(activity)) {
            is AdLoadSuccess -> {
    // The cast throws ClassCastException if the loader succeeds with another ad type; onShown runs
    // before show starts.
    val ad = r.ad as LocalSplashAd
                onShown.invoke(ad)
                shower.show(ad, listener)
            }
            is AdLoadFailure -> onFailed()
        }
    }
}

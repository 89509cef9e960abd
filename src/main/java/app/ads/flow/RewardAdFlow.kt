/*
 * Suspends on loading an ad for the activity; a success is cast to RewardAd and shown with the
 * listener, while a failure is routed by its code.
 */
package app.ads.flow

import android.app.Activity
import com.ralterix.android.ad.core.reward.RewardAd
import kotlinx.coroutines.CoroutineScope

/** 激励广告流程：加载成功后展示；加载失败时 code 为 200 回调 onSuccess，其他回调 onError。 */
class RewardAdFlow(
    private val activity: Activity,
    private val loader: AdLoader,
    private val listener: AdLoadListener,
    private val shower: SplashAdShower,
    private val onSuccess: () -> Unit,
    private val onError: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val r = loader.load(activity)) {
            is AdLoadSuccess -> shower.show(r.ad as RewardAd, listener)
            is AdLoadFailure -> when (val code = r.code) {
                // Any other failure code, e.g. 404, goes to onError(404); the shower is never
                // called on failure.
                200 -> onSuccess()
                else -> onError(code)
            }
        }
    }
}

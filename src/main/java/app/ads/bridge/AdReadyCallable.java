/*
 * Reports whether the wrapped reward video ad can be shown, answering with the mediation layer's
 * ready or not-ready status; a missing ad counts as not ready.
 */
package app.ads.bridge;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.concurrent.Callable;

public final class AdReadyCallable implements Callable {
    public final RewardVideoAdWrapper wrapper;

    public AdReadyCallable(RewardVideoAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        KsRewardVideoAd ad = this.wrapper.rewardVideoAd;
        return ad != null && ad.isAdEnable() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}

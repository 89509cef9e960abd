/*
 * Reports, as a Callable result, whether an InterstitialAdHolder's ad is ready: AD_IS_READY only
 * when the ad is non-null and isValid returns true, otherwise AD_IS_NOT_READY.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

public final class InterstitialReadyTask implements Callable {
    public final InterstitialAdHolder owner;

    public InterstitialReadyTask(InterstitialAdHolder adapter) {
        this.owner = adapter;
    }

    @Override
    public final Object call() {
        LiteAbstractAD ad = owner.ad;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}

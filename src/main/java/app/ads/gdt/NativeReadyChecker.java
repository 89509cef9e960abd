/*
 * Reports whether a NativeAdAdapter's native ad is ready: AD_IS_READY only when the ad is non-null
 * and valid, otherwise AD_IS_NOT_READY, reading the field once at call time.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

public final class NativeReadyChecker implements Callable {
    public final NativeAdAdapter adapter;

    public NativeReadyChecker(NativeAdAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        LADI ad = this.adapter.nativeAd;
        return ad != null && ad.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }
}

package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.comm.pi.LADI;

import java.util.concurrent.Callable;

/**
 * Callable that reports whether the unified ad is loaded and still valid.
 */
public final class AdReadyCallable implements Callable {

    public final NativeAdAdapter ad;

    public AdReadyCallable(NativeAdAdapter ad) {
        this.ad = ad;
    }

    @Override
    public final Object call() {
        // A null ad (not loaded yet, or cleared) counts as not ready rather than throwing.
        LADI nativeAd = ad.nativeAd;
        return nativeAd != null && nativeAd.isValid() ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}

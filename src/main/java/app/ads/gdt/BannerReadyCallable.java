/*
 * Reports whether a banner can be shown: call() returns AD_IS_READY only when the banner's
 * UnifiedBannerView exists and isValid() holds, and AD_IS_NOT_READY otherwise, including before
 * any view exists.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.concurrent.Callable;

public final class BannerReadyCallable implements Callable {

    public final BannerAd bannerAd;

    public BannerReadyCallable(BannerAd banner) {
        this.bannerAd = banner;
    }

    @Override
    public final Object call() {
        MediationConstant.AdIsReadyStatus status = MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        UnifiedBannerView v = this.bannerAd.bannerView;
        if (v != null && v.isValid()) {
            status = MediationConstant.AdIsReadyStatus.AD_IS_READY;
        }
        return status;
    }

}

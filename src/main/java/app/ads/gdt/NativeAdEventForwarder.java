package app.ads.gdt;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.comm.util.AdError;

/** Passes a bound native ad's exposure and clicks on to the mediation SDK. */
public final class NativeAdEventForwarder implements NativeADEventListener {
    public final NativeAdAdapter ad;

    public NativeAdEventForwarder(NativeAdAdapter ad, int kind) {
        this.ad = ad;
    }

    /**
     * Exposure is reported to the mediation SDK as the show event.
     */
    @Override
    public final void onADExposed() {
        ad.notifyOnShowAd();
    }

    @Override
    public final void onADClicked() {
        ad.notifyOnClickAd();
    }

    /**
     * Errors and status changes are not passed on to the mediation SDK.
     */
    @Override
    public final void onADError(AdError error) {
    }

    @Override
    public final void onADStatusChanged() {
    }
}

/*
 * Forwards the video playback events of a GDT self-rendered native ad to its mediation wrapper.
 * Each callback maps to the matching notify call, so the mediation SDK sees starts, pauses,
 * resumes, completions and errors.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.comm.util.AdError;

/** Passes a native ad's video events on to the mediation SDK. */
public final class UnifiedMediaListener implements NativeADMediaListener {
    public final NativeAdAdapter ad;

    public UnifiedMediaListener(NativeAdAdapter ad) {
        this.ad = ad;
    }

    @Override
    public final void onVideoStart() {
        ad.notifyVideoStart();
    }

    @Override
    public final void onVideoPause() {
        ad.notifyVideoPause();
    }

    @Override
    public final void onVideoResume() {
        ad.notifyVideoResume();
    }

    @Override
    public final void onVideoCompleted() {
        ad.notifyVideoComplete();
    }

    @Override
    public final void onVideoError(AdError error) {
        // A null error is still reported, as code 80001 with a generic message, so the wrapper is
        // told of every failure.
        ad.notifyVideoError(error == null ? 80001 : error.getErrorCode(), error == null ? "video error" : error.getErrorMsg());
    }
}

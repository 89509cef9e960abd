/*
 * Forwards the video events of a GDT express ad view to its mediation wrapper. The view argument
 * is ignored because each listener is built for a single wrapper. Start, pause, completion and
 * error each map to the matching notify call.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

/** Passes an express ad's video events on to the mediation SDK. */
public final class ExpressMediaListener implements NativeExpressMediaListener {
    public final NativeAdBridge ad;

    public ExpressMediaListener(NativeAdBridge ad) {
        this.ad = ad;
    }

    @Override
    public final void onVideoStart(NativeExpressADView view) {
        ad.notifyVideoStart();
    }

    @Override
    public final void onVideoPause(NativeExpressADView view) {
        ad.notifyVideoPause();
    }

    @Override
    public final void onVideoComplete(NativeExpressADView view) {
        ad.notifyVideoComplete();
    }

    @Override
    public final void onVideoError(NativeExpressADView view, AdError error) {
        // A null error is still reported as a failure, with code 80001 and a generic message.
        ad.notifyVideoError(error == null ? 80001 : error.getErrorCode(), error == null ? "video error" : error.getErrorMsg());
    }
}

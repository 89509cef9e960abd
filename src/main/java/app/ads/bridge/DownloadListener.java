package app.ads.bridge;

import com.kwad.sdk.api.KsAppDownloadListener;

/**
 * Keeps the download state of a Kuaishou app ad; the mediation SDK takes no download progress
 * from a custom native ad.
 */
public final class DownloadListener implements KsAppDownloadListener {
    public final NativeAdNotifier notifier;
    /** The last reported progress in percent; 100 once finished or installed. */
    public int progress;

    public DownloadListener(NativeAdNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onIdle() {
        // Idle, started and failed all reset to 0.
        progress = 0;
    }

    @Override
    public final void onDownloadStarted() {
        progress = 0;
    }

    @Override
    public final void onProgressUpdate(int percent) {
        // The percent is stored as given, with no clamping to 0..100.
        progress = percent;
    }

    @Override
    public final void onDownloadFinished() {
        // Finished and installed both read 100.
        progress = 100;
    }

    @Override
    public final void onDownloadFailed() {
        progress = 0;
    }

    @Override
    public final void onInstalled() {
        progress = 100;
    }
}

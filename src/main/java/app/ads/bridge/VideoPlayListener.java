/*
 * Forwards each video playback event of a Kuaishou native ad to its mediation wrapper, one notify
 * call per callback, so the mediation SDK sees starts, pauses, resumes, completions and errors.
 */
package app.ads.bridge;

import com.kwad.sdk.api.KsNativeAd;

/** Passes a Kuaishou ad's video events on to the mediation SDK. */
public final class VideoPlayListener implements KsNativeAd.VideoPlayListener {
    public final NativeAdNotifier notifier;

    public VideoPlayListener(NativeAdNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onVideoPlayStart() {
        notifier.notifyVideoStart();
    }

    @Override
    public final void onVideoPlayPause() {
        notifier.notifyVideoPause();
    }

    @Override
    public final void onVideoPlayResume() {
        notifier.notifyVideoResume();
    }

    @Override
    public final void onVideoPlayComplete() {
        notifier.notifyVideoComplete();
    }

    @Override
    public final void onVideoPlayError(int what, int extra) {
        // The what value becomes the mediation error code, while extra goes only into the message
        // text.
        notifier.notifyVideoError(what, "video error " + extra);
    }
}

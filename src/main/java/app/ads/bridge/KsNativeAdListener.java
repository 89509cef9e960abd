package app.ads.bridge;

import android.view.View;

import com.kwad.sdk.api.KsNativeAd;

/** Passes a Kuaishou ad's exposure and clicks on to the mediation SDK. */
public final class KsNativeAdListener implements KsNativeAd.AdInteractionListener {
    public final NativeAdNotifier notifier;

    public KsNativeAdListener(NativeAdNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void onAdClicked(View view, KsNativeAd ad) {
        // The clicked view and the ad are not passed on; the notifier reports for its own ad.
        // onAdShow does the same.
        notifier.notifyOnClickAd();
    }

    @Override
    public final void onAdShow(KsNativeAd ad) {
        notifier.notifyOnShowAd();
    }
}

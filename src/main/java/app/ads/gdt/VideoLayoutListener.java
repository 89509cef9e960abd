package app.ads.gdt;

import android.view.View;
import android.view.ViewTreeObserver;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * Binds the media view once it has become visible, then stops listening.
 */
public final class VideoLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	public final NativeAdAdapter ad;

	public VideoLayoutListener(NativeAdAdapter ad) {
		this.ad = ad;
	}

	@Override
	public final void onGlobalLayout() {
		// Until the media view is visible, the listener stays registered and binding waits for a
		// later layout pass.
		if (this.ad.mediaView.getVisibility() == View.VISIBLE) {
			NativeUnifiedADData adData = this.ad.nativeAd;
			if (adData != null) {
				MediaView mediaView = this.ad.mediaView;
				// A missing video option falls back to defaults so bindMediaView always gets a
				// non-null option.
				adData.bindMediaView(mediaView, this.ad.videoOption == null ? new VideoOption.Builder().build() : this.ad.videoOption, this.ad.eventListener);
			}

			// The listener removes itself after the first visible pass so the media view is bound
			// only once.
			if (this.ad.mediaView.getViewTreeObserver() != null) {
				this.ad.mediaView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
			}
		}

	}
}

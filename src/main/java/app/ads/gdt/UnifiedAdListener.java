/*
 * Converts unified native ad load results into NativeAdAdapter wrappers and reports them to the
 * draw loader. For each loaded ad, onADLoaded builds an adapter with its own bridge, media
 * listener, context, ad data and video option. It then pushes a value set taken from the ad's
 * fields to that adapter and collects the bridges for a single success call. An empty result, or
 * onNoAD, becomes a failure call instead.
 */
package app.ads.gdt;

import android.content.Context;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * Listener for unified (non-express) native ads.
 */
public final class UnifiedAdListener implements NativeADUnifiedListener {
	public final GdtNativeAdLoader loader;
	public final MediationAdSlotValueSet slotValues;
	/**
	 * The context given to each adapter. The loader passes the application context here.
	 */
	public final Context context;

	public UnifiedAdListener(Context context, MediationAdSlotValueSet slotValues, GdtNativeAdLoader loader) {
		this.loader = loader;
		this.slotValues = slotValues;
		this.context = context;
	}

	@Override
	public final void onADLoaded(List list) {
		if (list != null && list.size() > 0) {
			ArrayList bridges = new ArrayList<>();

			for (Object o : list) {
				NativeUnifiedADData adData = (NativeUnifiedADData) o;
				Bridge bridge = this.loader.drawLoader.getGMBridge();
				// The slot's VideoOption is used when present. Otherwise each ad gets a new
				// default option.
				VideoOption videoOption = new VideoOption.Builder().build();
				if (this.slotValues.getGdtVideoOption() instanceof VideoOption) {
					videoOption = (VideoOption) this.slotValues.getGdtVideoOption();
				}

				NativeAdAdapter adapter = new NativeAdAdapter(this.loader.drawLoader, bridge);
				adapter.destroyed = false;
				adapter.eventListener = new UnifiedMediaListener(adapter);
				adapter.context = this.context;
				adapter.nativeAd = adData;
				adapter.videoOption = videoOption;
				adapter.mainThreadRequired = this.loader.videoEnabled;
				MediationValueSetBuilder builder = MediationValueSetBuilder.create();
				// App download details are optional. When they are absent, none of the app keys
				// below are added.
				NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
				if (appMiitInfo != null) {
					builder.add(8056, appMiitInfo.getAppName());
					builder.add(8057, appMiitInfo.getAuthorName());
					builder.add(8078, appMiitInfo.getPackageSizeBytes());
					builder.add(8079, appMiitInfo.getPermissionsUrl());
					builder.add(8080, appMiitInfo.getPrivacyAgreement());
					builder.add(8081, appMiitInfo.getVersionName());

					// Any Throwable from this getter is ignored, so only the description key goes
					// missing while the other app keys stay.
					try {
						builder.add(8551, appMiitInfo.getDescriptionUrl());
					} catch (Throwable ignored) {
					}
				}

				builder.add(8045, adData.getTitle());
				builder.add(8046, adData.getDesc());
				builder.add(8061, adData.getCTAText());
				builder.add(8048, adData.getIconUrl());
				builder.add(8050, adData.getImgUrl());
				builder.add(8052, adData.getPictureWidth());
				builder.add(8051, adData.getPictureHeight());
				builder.add(8053, adData.getImgList());
				// The score is widened to double before it is added.
				builder.add(8082, (double) adData.getAppScore());
				builder.add(8049, adData.getTitle());
				builder.add(8055, adData.isAppAd());

				if (adapter.isClientBidding()) {
					// A negative ECPM is clamped, so -1 is sent as 0.0.
					builder.add(8016, Math.max(adData.getECPM(), 0.0));
				} else if (adapter.isMultiBidding()) {
					builder.add(8058, adData.getECPMLevel());
				}

				// This is the same mapping as the express path, except that an unknown pattern
				// type adds no 8060 value instead of falling back to 3.
				if (adData.getAdPatternType() == 2) {
					builder.add(8060, 5);
				} else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
					builder.add(8060, 3);
				} else if (adData.getAdPatternType() == 3) {
					builder.add(8060, 4);
				}

				// App ads send 4 for this key, and all other ads send 3.
				if (adData.isAppAd()) {
					builder.add(8059, 4);
				} else {
					builder.add(8059, 3);
				}

				// Express wrappers set this key to true, and unified ones set it to false.
				builder.add(8033, false);
				adapter.notifyNativeValue(builder.build());
				bridges.add(bridge);
			}

			this.loader.drawLoader.notifyAdSuccess(bridges);
		} else {
			// A null or empty list is reported as a failure with code 80001.
			this.loader.drawLoader.notifyAdFailed(80001, "请求成功，但无广告可用");
		}
	}

	@Override
	public final void onNoAD(AdError error) {
		// A null error still fails the load, with a fixed code and message.
		if (error != null) {
			this.loader.drawLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
		} else {
			this.loader.drawLoader.notifyAdFailed(80001, "error is null");
		}
	}
}

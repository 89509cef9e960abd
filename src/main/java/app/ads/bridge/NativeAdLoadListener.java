/*
 * Turns each native ad returned by a load into a mediation bridge. For every ad it builds a
 * NativeAdNotifier wired with ad, play and download listeners, packs the ad's texts, app details,
 * interaction type, price and images into a value set under numeric keys, and pushes that set
 * through the notifier. All bridges are then reported together through the loader's success
 * callback, while errors and empty lists go to its failure callback.
 */
package app.ads.bridge;

import android.content.Context;
import android.text.TextUtils;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final KsAdRequester requester;
    public final KsNativeLoader nativeLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;

    public NativeAdLoadListener(Context context, KsAdRequester requester, KsNativeLoader nativeLoader, MediationAdSlotValueSet slotValues) {
        this.requester = requester;
        this.nativeLoader = nativeLoader;
        this.context = context;
        this.slotValues = slotValues;
    }

    @Override
    public final void onError(int code, String msg) {
        nativeLoader.notifyAdFailed(code, msg);

    }

    @Override
    public final void onNativeAdLoad(List list) {
        KsNativeLoader loader = nativeLoader;
        if (list != null && !list.isEmpty()) {
            ArrayList<Bridge> bridgeList = new ArrayList<>();

            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                KsNativeAd ks = (KsNativeAd) iterator.next();
                // The bridge from the loader is what goes into the success list, and the notifier
                // built around it receives this ad's values.
                Bridge bridge = loader.getGMBridge();
                NativeAdNotifier notifier = new NativeAdNotifier(loader, bridge);

                // Each listener is given the notifier and stored on it, so they can be attached to
                // the ad once the values have been sent.
                notifier.ksListener = new KsNativeAdListener(notifier);
                notifier.videoListener = new VideoPlayListener(notifier);
                notifier.downloadListener = new DownloadListener(notifier);
                notifier.context = context;
                notifier.ad = ks;
                notifier.slot = slotValues;
                notifier.express = requester.expressEnabled;
                //build data

                String adSource;
                MediationValueSetBuilder valueBuilder = MediationValueSetBuilder.create();
                valueBuilder.add(8061, notifier.ad.getActionDescription());
                valueBuilder.add(8046, notifier.ad.getAdDescription());
                valueBuilder.add(8048, notifier.ad.getAppIconUrl());
                // The source name prefers the app name, then the product name, then an empty
                // string, and the same value is stored under two keys.
                if (!TextUtils.isEmpty(notifier.ad.getAppName())) {
                    adSource = notifier.ad.getAppName();
                } else if (!TextUtils.isEmpty(notifier.ad.getProductName())) {
                    adSource = notifier.ad.getProductName();
                } else {
                    adSource = "";
                }

                valueBuilder.add(8049, adSource);
                valueBuilder.add(8045, notifier.ad.getAdSource());
                // Interaction type 1 is stored here as a boolean, and the raw type is also stored
                // below under a separate key after mapping through InteractionTypeMapper.
                valueBuilder.add(8055, notifier.ad.getInteractionType() == 1);
                valueBuilder.add(8033, false);
                valueBuilder.add(8082, notifier.ad.getAppScore());
                valueBuilder.add(8056, adSource);
                valueBuilder.add(8057, notifier.ad.getCorporationName());
                // The package size is stored twice, once narrowed by an int cast and once as
                // returned.
                valueBuilder.add(8047, (int) notifier.ad.getAppPackageSize());
                valueBuilder.add(8078, notifier.ad.getAppPackageSize());
                valueBuilder.add(8081, notifier.ad.getAppVersion());
                valueBuilder.add(8079, notifier.ad.getPermissionInfoUrl());
                valueBuilder.add(8080, notifier.ad.getAppPrivacyUrl());

                // Any throwable from this one getter is printed, and the remaining values are
                // still built for the ad.
                try {
                    valueBuilder.add(8551, notifier.ad.getIntroductionInfoUrl());
                } catch (Throwable t) {
                    t.printStackTrace();
                }

                valueBuilder.add(8059, InteractionTypeMapper.map(notifier.ad.getInteractionType()));
                // Under client bidding the ad's eCPM is added with negatives clamped to zero, so
                // -1 becomes 0.0 and 350 stays 350.0.
                if (notifier.isClientBidding()) {
                    double ecpm = notifier.ad.getECPM();
                    valueBuilder.add(8016, Math.max(ecpm, 0.0D));
                }

                KsImage ksImage;
                // Material type chooses the image layout: 2 sends the first image with its size as
                // layout 3, 3 sends all image URLs as layout 4, 1 sends the video cover or else
                // the first image as layout 5, and any other type gives -1. For types 2 and 3 with
                // no usable image, the layout key is left out.
                if (notifier.ad.getMaterialType() == 2) {
                    if (notifier.ad.getImageList() != null && !notifier.ad.getImageList().isEmpty() && notifier.ad.getImageList().get(0) != null) {
                        valueBuilder.add(8060, 3);
                        ksImage = notifier.ad.getImageList().get(0);
                        valueBuilder.add(8050, ksImage.getImageUrl());
                        valueBuilder.add(8051, ksImage.getHeight());
                        valueBuilder.add(8052, ksImage.getWidth());
                    }
                } else if (notifier.ad.getMaterialType() == 3) {
                    if (notifier.ad.getImageList() != null && notifier.ad.getImageList().size() > 0) {
                        valueBuilder.add(8060, 4);
                        ArrayList<String> imageList = new ArrayList<String>();

                        for (KsImage image : notifier.ad.getImageList()) {
                            imageList.add(image.getImageUrl());
                        }

                        valueBuilder.add(8053, imageList);
                    }
                } else if (notifier.ad.getMaterialType() != 1) {
                    valueBuilder.add(8060, -1);
                } else {
                    valueBuilder.add(8060, 5);
                    ksImage = notifier.ad.getVideoCoverImage();
                    if (ksImage == null && notifier.ad.getImageList() != null && !notifier.ad.getImageList().isEmpty() && notifier.ad.getImageList().get(0) != null) {
                        ksImage = notifier.ad.getImageList().get(0);
                    }

                    if (ksImage != null) {
                        valueBuilder.add(8050, ksImage.getImageUrl());
                        valueBuilder.add(8051, ksImage.getHeight());
                        valueBuilder.add(8052, ksImage.getWidth());
                    }
                }

                // The value set is delivered through the notifier first, and the play and download
                // listeners are set on the ad only afterwards.
                notifier.notifyNativeValue(valueBuilder.build());

                notifier.ad.setVideoPlayListener(notifier.videoListener);
                notifier.ad.setDownloadListener(notifier.downloadListener);

                bridgeList.add(bridge);
            }

            // Success is reported once, with the bridges in list order, after every ad has been
            // processed.
            loader.notifyAdSuccess(bridgeList);
        } else {
            // A null or empty list becomes failure 80001 with a fixed message.
            loader.notifyAdFailed(80001, "返回广告位列表空");
        }

    }
}

/*
 * Builds a scene for an ad request from the slot's position id, ad count and width. It then asks
 * the KsAdSDK load manager for a feed ad when the slot is express, and for a native ad otherwise.
 * Results come back through FeedAdCallback or NativeAdLoadListener, while early failures report
 * code 80001 to the native loader.
 */
package app.ads.bridge;

import android.content.Context;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

public final class KsAdRequester {
    /**
     * NativeAdLoadListener copies this flag into each notifier's express field.
     */
    public boolean expressEnabled;

    public final void loadAd(final Context context, final MediationAdSlotValueSet slot, final KsNativeLoader loader) {
        int width = 0;

        long posId;
        try {
            // A non-numeric position id fails the request at once with code 80001, and no scene is
            // built.
            posId = Long.valueOf(slot.getADNId());
        } catch (Exception e) {
            loader.notifyAdFailed(80001, "代码位不合法");
            return;
        }

        // This scene has no width and is the one used only when context is null.
        KsScene scene = (new KsScene.Builder(posId)).adNum(slot.getAdCount()).build();
        //增加宽度
        if (context != null) {
            // Width precedence is the slot's pixel width, then its express width in dp scaled by
            // density and rounded, then the screen width. For example, an express width of 360 at
            // density 2.75 gives (int)(990 + 0.5) = 990.
            width = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
            if (slot.getWidth() != 0) {
                width = slot.getWidth();
            } else if (slot.getExpressWidth() != 0.0F) {
                float density = context.getResources().getDisplayMetrics().density;
                width = (int) (slot.getExpressWidth() * density + 0.5F);
            }

            scene = (new KsScene.Builder(posId)).width(width).adNum(slot.getAdCount()).build();
        }


        if (slot.isExpress()) {
            KsLoadManager manager = KsAdSDK.getLoadManager();
            if (manager != null) {
                manager.loadConfigFeedAd(scene, new FeedAdCallback(new SplashLoader(loader, context, slot)));
            } else {
                loader.notifyAdFailed(80001, "请求失败");
            }
        } else {
            KsLoadManager manager = KsAdSDK.getLoadManager();
            if (manager != null) {
                manager.loadNativeAd(scene, new NativeAdLoadListener(context, this, loader, slot));
            } else {
                loader.notifyAdFailed(80001, "请求失败");
            }
        }
    }
}

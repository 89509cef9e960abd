/*
 * Stands in for a Kuaishou self-rendered ad inside the mediation SDK, which drives it through
 * integer codes passed to call(). The ad, context, slot, listeners and express flag are public
 * fields that nothing in this class sets. call() itself reads only ad, ksListener and destroyed.
 * Binding registers the app's container and click views with the ad. Destroying drops the ad, and
 * from then on the ready check reports not ready.
 */
package app.ads.bridge;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/** A Kuaishou self-rendered ad as the mediation SDK sees it: it binds, checks and destroys it. */
public final class NativeAdNotifier extends MediationNativeAd {
    public KsNativeAd.AdInteractionListener ksListener;
    public KsNativeAd.VideoPlayListener videoListener;
    public KsAppDownloadListener downloadListener;
    public Context context;
    public KsNativeAd ad;
    public MediationAdSlotValueSet slot;
    public boolean express;
    public volatile boolean destroyed;

    public NativeAdNotifier(KsNativeLoader loader, Bridge bridge) {
        super(loader, bridge);
    }

    @Override
    public final Object call(int code, ValueSet values, Class type) {
        if (code == 8159) {
            // bind the app's views: the container and its clickable views
            Activity activity = values.objectValue(20033, Activity.class);
            ViewGroup container = values.objectValue(8067, ViewGroup.class);
            // The plain click views and the creative views are merged into the one list that
            // registration takes; either list may be absent.
            List<View> clickViews = new ArrayList<>();
            List<View> views = values.objectValue(8068, List.class);
            List<View> creativeViews = values.objectValue(8069, List.class);
            if (views != null) clickViews.addAll(views);
            if (creativeViews != null) clickViews.addAll(creativeViews);
            // Without an ad (destroyed or never set) or without a container, nothing is
            // registered, and the call still returns the default value.
            if (ad != null && container != null) {
                ad.registerViewForInteraction(activity, container, clickViews, ksListener);
            }
        } else if (code == 8109) {
            destroyed = true;
            // Clearing ad makes the ready check report not ready and turns any later bind into a
            // no-op.
            ad = null;
        } else if (code == 8120) {
            return destroyed;
        } else if (code == 8121) {
            return ad != null ? MediationConstant.AdIsReadyStatus.AD_IS_READY : MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        }
        // Bind, destroy and unknown codes all return the default value for the requested type.
        return MediationValueUtil.checkClassType(type);
    }
}

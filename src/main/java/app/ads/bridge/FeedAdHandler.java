/*
 * Wraps a loaded Kuaishou express feed ad so the mediation SDK can drive it. handle() reports the
 * ad's values first, and under client bidding its price. It then hands this handler's bridge to
 * the loader as a loaded ad. After that, the SDK sends integer codes to call(): one renders the
 * view, one fetches it, one destroys the ad and one asks whether it was destroyed. feedView exists
 * only after a successful render, so a fetch before that returns null.
 */
package app.ads.bridge;

import android.content.Context;
import android.view.View;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.kwad.sdk.api.KsFeedAd;

import java.util.ArrayList;
import java.util.List;

/** A loaded Kuaishou express feed ad as the mediation SDK sees it: render, view and destroy. */
public final class FeedAdHandler extends MediationNativeAd {
    public final SplashLoader loader;
    public final Bridge bridge;
    public KsFeedAd feedAd;
    public final Context context;
    public final MediationAdSlotValueSet slot;
    public View feedView;
    public volatile boolean destroyed;

    public FeedAdHandler(SplashLoader loader, KsFeedAd feedAd, Context context, MediationAdSlotValueSet slot) {
        // The bridge comes from the loader's mediation adapter. It is given to the superclass and
        // also kept here, so handle() reports this same bridge as the loaded ad.
        this(loader, loader.adLoader.getGMBridge(), feedAd, context, slot);
    }

    private FeedAdHandler(SplashLoader loader, Bridge bridge, KsFeedAd feedAd, Context context, MediationAdSlotValueSet slot) {
        super(loader.adLoader, bridge);
        this.loader = loader;
        this.bridge = bridge;
        this.feedAd = feedAd;
        this.context = context;
        this.slot = slot;
    }

    /** Reports the ad to the mediation SDK as a loaded express ad. */
    public final void handle() {
        MediationValueSetBuilder builder = MediationValueSetBuilder.create();
        builder.add(8033, true);
        // A negative eCPM is clamped to 0 before it is reported under key 8016.
        if (isClientBidding()) builder.add(8016, Math.max(feedAd.getECPM(), 0.0));
        notifyNativeValue(builder.build());
        List<Bridge> ads = new ArrayList<>();
        ads.add(bridge);
        loader.adLoader.notifyAdSuccess(ads);
    }

    @Override
    public final Object call(int code, ValueSet values, Class type) {
        if (code == 6083) {
            // render: the SDK builds the view; no view is a render failure
            feedView = feedAd == null ? null : feedAd.getFeedView(context);
            if (feedView != null) notifyRenderSuccess(-1.0F, -2.0F);
            else notifyRenderFail(null, 80003, "渲染失败");
        } else if (code == 6081) {
            return feedView;
        } else if (code == 8109) {
            // destroyed is volatile, so the destroyed check can read it from another thread. With
            // feedAd cleared, a later render gets no view and reports a render failure.
            destroyed = true;
            feedAd = null;
            feedView = null;
        } else if (code == 8120) {
            return destroyed;
        }
        // Render, destroy and unknown codes all fall through to the default value for the
        // requested type.
        return MediationValueUtil.checkClassType(type);
    }
}

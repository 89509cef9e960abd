package app.ads.gdt;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

/** Conversions between the mediation SDK's values and the GDT SDK's. */
public final class BridgeHelper {
    /**
     * Static helpers only; never instantiated.
     */
    private BridgeHelper() {}

    /**
     * GDT loss reasons: 1 outbid, 2 no ad returned, 3 returned too late to take part, 10001
     * anything else.
     */
    public static int toLossReason(MediationConstant.BiddingLossReason reason) {
        // A null reason throws NullPointerException from the enum switch.
        switch (reason) {
            case LOW_PRICE:
                return 1;
            case NO_AD:
                return 2;
            case TIME_OUT:
                return 3;
            default:
                return 10001;
        }
    }

    /** The view binder the mediation SDK passed as a bridge, or null when it passed none. */
    public static MediationViewBinder toViewBinder(Bridge bridge) {
        // instanceof is false for null, so a null bridge also yields null.
        return bridge instanceof MediationViewBinder ? (MediationViewBinder) bridge : null;
    }
}

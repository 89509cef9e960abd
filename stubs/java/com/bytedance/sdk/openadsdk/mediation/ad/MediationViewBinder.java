package com.bytedance.sdk.openadsdk.mediation.ad;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * Stand-in for the Pangle/GroMore view binder: the ids of the views in the app's native ad
 * layout. The mediation SDK hands it to an adapter as a bridge.
 */
public class MediationViewBinder implements Bridge {
    public final int mediaViewId;
    public final int callToActionId;

    public MediationViewBinder(int mediaViewId, int callToActionId) {
        this.mediaViewId = mediaViewId;
        this.callToActionId = callToActionId;
    }

    @Override
    public <T> T call(int code, ValueSet values, Class<T> type) {
        return null;
    }

    @Override
    public ValueSet values() {
        return null;
    }
}

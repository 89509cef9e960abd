package app.ads.bridge;

import android.content.Context;
import android.os.Looper;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

/** One Kuaishou express feed ad request: its loader, context and slot. */
public final class SplashLoader {
    public final KsNativeLoader adLoader;
    public final Context context;
    public final MediationAdSlotValueSet slotValues;
    /** Whether the ad must be handled on the main thread (the request came from another one). */
    public final boolean mainThread;

    public SplashLoader(KsNativeLoader adLoader, Context context, MediationAdSlotValueSet slotValues) {
        this.adLoader = adLoader;
        this.context = context;
        this.slotValues = slotValues;
        // Read on the constructing thread, so the loader must be built on the thread that made the
        // request. true means the request came from off the main thread.
        this.mainThread = Looper.myLooper() != Looper.getMainLooper();
    }
}

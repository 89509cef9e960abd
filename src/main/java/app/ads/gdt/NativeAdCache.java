package app.ads.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Loads GDT draw (self-rendered) ads for a slot; {@link GdtNativeAdListener} reports them. */
public final class NativeAdCache {
    /** Express ad views shared by every loader; a destroyed view is removed. */
    public static final HashMap adViewMap = new HashMap();
    public final GdtDrawLoader loader;
    public MediationAdSlotValueSet slot;
    /**
     * Weak, so a cached slot does not keep the caller's Activity alive.
     */
    public WeakReference<Context> contextRef;
    public boolean bidding;

    public NativeAdCache(GdtDrawLoader loader) {
        this.loader = loader;
    }

    public final void load(Context context, MediationAdSlotValueSet slot) {
        // slot, contextRef and bidding are overwritten on each load and describe only the latest
        // request.
        this.slot = slot;
        this.contextRef = new WeakReference<>(context);
        // Captured once per load from the loader.
        this.bidding = loader.isClientBidding();
        new NativeUnifiedAD(context.getApplicationContext(), slot.getADNId(), new GdtNativeAdListener(this))
                .loadData(slot.getAdCount());
    }
}

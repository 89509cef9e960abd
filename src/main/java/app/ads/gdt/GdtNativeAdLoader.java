/*
 * Starts a GDT native ad request for one mediation slot and routes the result back to the wrapped
 * draw loader. loadAd takes the express path when the slot asks for it, using the single
 * ExpressAdListener this loader owns, and otherwise takes the unified path, with a new
 * UnifiedAdListener for each request. Both listeners read drawLoader and videoEnabled from this
 * object.
 */
package app.ads.gdt;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.GdtDrawLoader;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeUnifiedAD;

import java.util.HashMap;

/**
 * Loads GDT ads through the express or the unified native API, depending on the slot.
 */
public final class GdtNativeAdLoader {

    /**
     * Shared by every loader instance and by ExpressAdListener. It maps each loaded express view
     * to its wrapper.
     */
    public static final HashMap expressViewMap = new HashMap();
    /**
     * Copied onto each ad wrapper the listeners create.
     */
    public boolean videoEnabled;
    public final ExpressAdListener expressListener = new ExpressAdListener(this);
    public final GdtDrawLoader drawLoader;

    public GdtNativeAdLoader(GdtDrawLoader drawLoader) {
        this.drawLoader = drawLoader;
    }

    /**
     * Width defaults to full width. A positive express width replaces it, truncated to an int, so
     * 320.9 becomes 320. Height always stays automatic.
     */
    public static ADSize buildAdSize(MediationAdSlotValueSet slotValues) {
        ADSize size = new ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT);
        if (slotValues.getExpressWidth() > 0) {
            size = new ADSize((int) slotValues.getExpressWidth(), ADSize.AUTO_HEIGHT);
        }

        return size;
    }

    public final void loadAd(Context context, MediationAdSlotValueSet slotValues) {
        if (slotValues.isExpress()) {
            // Both paths build the SDK object with the application context rather than the
            // caller's context.
            context = context.getApplicationContext();
            NativeExpressAD express;
            // Under server bidding, the bid markup from the draw loader is passed into the
            // request.
            if (this.drawLoader.isServerBidding()) {
                String adm = this.drawLoader.getAdm();
                express = new NativeExpressAD(context, buildAdSize(slotValues), slotValues.getADNId(), this.expressListener, adm);
            } else {
                express = new NativeExpressAD(context, buildAdSize(slotValues), slotValues.getADNId(), this.expressListener);
            }

            int maxDuration = slotValues.getGdtMaxVideoDuration();
            int minDuration = slotValues.getGdtMinVideoDuration();
            // Only positive durations are set. Zero or a negative value leaves that limit unset.
            if (minDuration > 0) {
                express.setMinVideoDuration(minDuration);
            }

            if (maxDuration > 0) {
                express.setMaxVideoDuration(maxDuration);
            }

            VideoOption option;
            // A slot value that is not a VideoOption, including null, falls back to a default
            // option.
            if (slotValues.getGdtVideoOption() instanceof VideoOption) {
                option = (VideoOption) slotValues.getGdtVideoOption();
            } else {
                option = new VideoOption.Builder().build();
            }
            express.setVideoOption(option);
            express.loadAD(slotValues.getAdCount());
        } else {
            context = context.getApplicationContext();
            // The unified path sets no video option here. Its listener applies one to each loaded
            // ad.
            NativeUnifiedAD unified = new NativeUnifiedAD(context, slotValues.getADNId(), new UnifiedAdListener(context, slotValues, this));
            int maxDuration = slotValues.getGdtMaxVideoDuration();
            int minDuration = slotValues.getGdtMinVideoDuration();
            if (minDuration > 0) {
                unified.setMinVideoDuration(minDuration);
            }

            if (maxDuration > 0) {
                unified.setMaxVideoDuration(maxDuration);
            }

            unified.loadData(slotValues.getAdCount());
        }

    }

}

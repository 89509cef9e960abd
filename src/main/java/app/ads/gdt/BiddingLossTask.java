package app.ads.gdt;

import com.qq.e.comm.pi.IBidding;

/**
 * Sends a bidding loss notification off the calling thread: action 1 for a native ad's data,
 * any other action for an express ad's view.
 */
public final class BiddingLossTask implements Runnable {
    public final Object owner;
    public final int reason;
    public final int action;

    /**
     * The owner type must match the action passed to run.
     */
    public BiddingLossTask(NativeAdAdapter owner, int reason, int action) {
        this.owner = owner;
        this.reason = reason;
        this.action = action;
    }

    public BiddingLossTask(NativeAdBridge owner, int reason, int action) {
        this.owner = owner;
        this.reason = reason;
        this.action = action;
    }

    @Override
    public final void run() {
        // Action 1 casts the owner to NativeAdAdapter and any other action to NativeAdBridge, so a
        // mismatched owner throws ClassCastException.
        IBidding ad = action == 1 ? ((NativeAdAdapter) owner).nativeAd : ((NativeAdBridge) owner).nativeAd;
        // The ad may have been destroyed meanwhile.
        if (ad != null) ad.sendLossNotification(0, reason, null);
    }
}

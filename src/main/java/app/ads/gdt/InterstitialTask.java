/*
 * Runs one command on an InterstitialAdHolder's interstitial, chosen by the action number: 0
 * destroys the ad, and any other value reports a bidding win.
 */
package app.ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public final class InterstitialTask implements Runnable {
    public final int action;
    public final InterstitialAdHolder adapter;

    public InterstitialTask(InterstitialAdHolder adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                UnifiedInterstitialAD ad = adapter.ad;
                if (ad != null) {
                    ad.destroy();
                    // Clearing the reference makes a second destroy command find null and do
                    // nothing.
                    adapter.ad = null;
                }
                break;
            }
            default: {
               // The cast truncates the CPM, so 12.7 is sent as 12.
               adapter.ad.sendWinNotification((int) adapter.getCpm());
            }
        }
    }
}

/*
 * Carries one command for a NativeAdAdapter's native ad, selected by the action number, so the
 * adapter can hand the call to another thread as a Runnable. Actions 0 to 4 resume the ad, pause
 * its video, destroy it, and pause or resume its app download. Action 5 sends a win notification
 * at the truncated CPM, and any other value sends negative feedback. Every branch reads
 * adapter.nativeAd when the task runs, not when it is built.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public final class NativeActionTask implements Runnable {
    public final int action;
    public final NativeAdAdapter adapter;

    public NativeActionTask(NativeAdAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                NativeUnifiedADData nativeADData = adapter.nativeAd;
                if (nativeADData != null) {
                    nativeADData.resume();
                }
                break;
            }
            case 1: {
                NativeUnifiedADData unifiedADData = adapter.nativeAd;
                if (unifiedADData != null) {
                    unifiedADData.pauseVideo();
                }
                break;
            }
            case 2: {
                NativeUnifiedADData unifiedADData = adapter.nativeAd;
                if (unifiedADData != null) {
                    unifiedADData.destroy();
                }

                // Destroying also clears the adapter's eventListener field, whether or not an ad
                // was present.
                if (adapter.eventListener != null) {
                    adapter.eventListener = null;
                }
                break;
            }
            case 3: {
                NativeUnifiedADData unifiedADData = adapter.nativeAd;
                if (unifiedADData != null) {
                    unifiedADData.pauseAppDownload();
                }
                break;
            }
            case 4: {
                NativeUnifiedADData unifiedADData = adapter.nativeAd;
                if (unifiedADData != null) {
                    unifiedADData.resumeAppDownload();
                }
                break;
            }
            case 5: {
                adapter.nativeAd.sendWinNotification((int) adapter.getCpm());
                break;
            }
            // NativeAdAdapter posts action 6 to reach this branch for negative feedback.
            default: {
                NativeUnifiedADData nativeADData = adapter.nativeAd;
                if (nativeADData != null) {
                    nativeADData.negativeFeedback();
                }
            }
        }
    }
}

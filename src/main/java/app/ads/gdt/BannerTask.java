/*
 * Runs one banner operation chosen by an integer code: 0 destroys the banner's view if there is
 * one, and any other code sends a win notification.
 */
package app.ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

public final class BannerTask implements Runnable {
    public final int action;
    public final BannerAd banner;

    public BannerTask(BannerAd banner, int what) {
        this.action = what;
        this.banner = banner;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: { //destroy
                final UnifiedBannerView r = this.banner.bannerView;
                if (r != null) r.destroy();
                break;
            }
            default: {//竞价胜利
                // The cast drops the fraction, so a CPM of 12.9 is sent as 12.
                this.banner.bannerView.sendWinNotification((int) this.banner.getCpm());
                break;
            }
        }
    }

}

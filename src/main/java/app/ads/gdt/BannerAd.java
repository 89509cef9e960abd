package app.ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** A GDT banner held for the mediation SDK: its view and its price. */
public final class BannerAd {
    public UnifiedBannerView bannerView;
    /**
     * Price of this banner; 0 until setCpm is called.
     */
    private double cpm;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }
}

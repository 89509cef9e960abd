package app.ads.gdt;

import com.qq.e.ads.banner2.UnifiedBannerView;

/** A GDT banner held for the mediation SDK: its view and its price. */
public final class BannerAd {
    public UnifiedBannerView bannerView;
    private double cpm;
    private String cpmLevel;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public String getCpmLevel() {
        return cpmLevel;
    }

    public void setCpmLevel(String cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}

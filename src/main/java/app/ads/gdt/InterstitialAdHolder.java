package app.ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** A GDT interstitial ad held for the mediation SDK: the ad and its price. */
public final class InterstitialAdHolder {
    public UnifiedInterstitialAD ad;
    /**
     * Price of the held ad; 0 until setCpm is called.
     */
    private double cpm;

    public double getCpm() {
        return cpm;
    }

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }
}

package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/** Stand-in for the Pangle/GroMore ad slot that the mediation SDK hands to a custom adapter. */
public class MediationAdSlotValueSet {
    private final String adnId;
    private final int adCount;
    private final boolean express;

    public MediationAdSlotValueSet(String adnId, int adCount, boolean express) {
        this.adnId = adnId;
        this.adCount = adCount;
        this.express = express;
    }

    public String getADNId() { return adnId; }

    public int getAdCount() { return adCount; }

    public boolean isExpress() { return express; }

    /**
     * Fixed at zero or null here, while the real slot reports the size and GDT options set for the
     * request.
     */
    public int getWidth() { return 0; }

    public float getExpressWidth() { return 0f; }

    public Object getGdtNativeLogoParams() { return null; }

    public Object getGdtVideoOption() { return null; }

    public int getGdtMaxVideoDuration() { return 0; }

    public int getGdtMinVideoDuration() { return 0; }
}

package com.bytedance.sdk.openadsdk.mediation;

/** Stand-in for the Pangle/GroMore mediation constants that the custom adapters use. */
public final class MediationConstant {
    private MediationConstant() {}

    public enum AdIsReadyStatus { AD_IS_READY, AD_IS_NOT_READY, AD_IS_EXPIRED }

    public enum BiddingLossReason { LOW_PRICE, TIME_OUT, NO_AD, AD_DATA_ERROR, OTHER }
}

package com.qq.e.ads.nativ;

/** Stand-in for the Tencent GDT (YLH) ad SDK: the app details of a download ad. */
public interface NativeUnifiedADAppMiitInfo {
    String getAppName();

    String getAuthorName();

    long getPackageSizeBytes();

    String getPermissionsUrl();

    String getPrivacyAgreement();

    String getVersionName();

    String getDescriptionUrl();
}

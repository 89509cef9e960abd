package com.kwad.sdk.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Stand-in for the Kuaishou (KS) ad SDK: a loaded self-rendered ad. The stand-in never loads one. */
public interface KsNativeAd {
    String getActionDescription();

    String getAdDescription();

    String getAppIconUrl();

    String getAppName();

    String getProductName();

    String getAdSource();

    int getInteractionType();

    float getAppScore();

    String getCorporationName();

    long getAppPackageSize();

    String getAppVersion();

    String getPermissionInfoUrl();

    String getAppPrivacyUrl();

    String getIntroductionInfoUrl();

    int getECPM();

    int getMaterialType();

    List<KsImage> getImageList();

    KsImage getVideoCoverImage();

    void setVideoPlayListener(VideoPlayListener listener);

    void setDownloadListener(KsAppDownloadListener listener);

    void registerViewForInteraction(Activity activity, ViewGroup container, List<View> clickViews,
                                    AdInteractionListener listener);

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);
    }

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}

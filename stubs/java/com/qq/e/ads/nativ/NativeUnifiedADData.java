package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.List;

/** Stand-in for the Tencent GDT (YLH) ad SDK: a loaded self-rendered native ad. The stand-in never loads one. */
public interface NativeUnifiedADData extends LADI, IBidding {
    String getTitle();

    String getDesc();

    String getCTAText();

    String getIconUrl();

    String getImgUrl();

    int getPictureWidth();

    int getPictureHeight();

    List<String> getImgList();

    int getAppScore();

    boolean isAppAd();

    int getAdPatternType();

    int getECPM();

    String getECPMLevel();

    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    void resume();

    void pauseVideo();

    void destroy();

    void pauseAppDownload();

    void resumeAppDownload();

    void negativeFeedback();

    void bindCTAViews(List<View> views);

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                      List<View> clickViews, List<View> customClickViews);

    void setNativeAdEventListener(NativeADEventListener listener);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);
}

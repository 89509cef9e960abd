/*
 * Turns each native ad from a load callback into a mediation bridge and reports the batch to the
 * loader held in the shared NativeAdCache. For each non-null ad, onADLoaded builds a
 * NativeAdAdapter on a fresh bridge, applies the slot's logo layout and video option, fills a
 * value set from the ad's fields and passes it to notifyNativeValue before collecting the bridge.
 * The collected list then goes to notifyAdSuccess once, while an empty or null list, or onNoAD,
 * goes to notifyAdFailed.
 */
package app.ads.gdt;

import android.content.Context;
import android.widget.FrameLayout;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public final class GdtNativeAdListener implements NativeADUnifiedListener {

    public final NativeAdCache holder;

    public GdtNativeAdListener(NativeAdCache h) {
        this.holder = h;
    }

    @Override
    public final void onADLoaded(List list) {
        // A null or empty list counts as a failure with code 80001 rather than a success with no
        // bridges.
        if (null != list && list.size() > 0) {
            final ArrayList<Bridge> outcome = new ArrayList<Bridge>();
            for (Object nativeADData : list) {
                final NativeUnifiedADData adData = (NativeUnifiedADData) nativeADData;
                // Skipped entries make the bridge list shorter than the input, and if every entry
                // is null notifyAdSuccess still runs with an empty list.
                if (null == adData) continue;
                final Bridge bridge = this.holder.loader.getGMBridge();
                // The slot's values replace these defaults only when they have the expected types;
                // anything else keeps a default VideoOption and no logo parameters.
                VideoOption videoOption = new VideoOption.Builder().build();
                FrameLayout.LayoutParams logoLayoutParams = null;
                if (null != this.holder.slot) {
                    Object logoParams = this.holder.slot.getGdtNativeLogoParams();
                    if (logoParams instanceof FrameLayout.LayoutParams)
                        logoLayoutParams = (FrameLayout.LayoutParams) logoParams;
                    if (this.holder.slot.getGdtVideoOption() instanceof VideoOption)
                        videoOption = (VideoOption) this.holder.slot.getGdtVideoOption();
                }
                NativeAdAdapter adapter;
                Context ctx = null;
                if (null != this.holder.contextRef)
                    ctx = this.holder.contextRef.get();
                adapter = new NativeAdAdapter(this.holder.loader, bridge);
                adapter.eventListener = new UnifiedMediaListener(adapter);
                adapter.context = ctx;
                adapter.nativeAd = adData;
                adapter.logoParams = logoLayoutParams;
                adapter.videoOption = videoOption;
                final MediationValueSetBuilder valueSet = MediationValueSetBuilder.create();
                final NativeUnifiedADAppMiitInfo appMiitInfo = adData.getAppMiitInfo();
                if (appMiitInfo != null) {
                    valueSet.add(8056, appMiitInfo.getAppName());
                    valueSet.add(8057, appMiitInfo.getAuthorName());
                    valueSet.add(8078, appMiitInfo.getPackageSizeBytes());
                    // The narrowing cast keeps only the low 32 bits, so sizes above
                    // Integer.MAX_VALUE come out wrong under this key.
                    valueSet.add(8047, (int) appMiitInfo.getPackageSizeBytes());
                    valueSet.add(8079, appMiitInfo.getPermissionsUrl());
                    valueSet.add(8080, appMiitInfo.getPrivacyAgreement());
                    valueSet.add(8081, appMiitInfo.getVersionName());
                    // Swallowing any Throwable here lets the remaining fields and the bridge still
                    // be reported.
                    try {
                        valueSet.add(8551, appMiitInfo.getDescriptionUrl());
                    } catch (Throwable th) {
                    }
                }
                valueSet.add(8045, adData.getTitle());//标题
                valueSet.add(8046, adData.getDesc());//描述
                valueSet.add(8061, adData.getCTAText());
                valueSet.add(8048, adData.getIconUrl()); //icon地址
                valueSet.add(8050, adData.getImgUrl()); //大图
                valueSet.add(8052, adData.getPictureWidth());//图片宽度
                valueSet.add(8051, adData.getPictureHeight());//图片高度
                valueSet.add(8053, adData.getImgList()); //多图
                valueSet.add(8082, (double) adData.getAppScore());
                valueSet.add(8049, adData.getTitle());
                valueSet.add(8055, adData.isAppAd()); //app
                // Client bidding wins when both hold, so the ECPM level is then not added.
                if (adapter.isClientBidding()) {//客户端竞价回传价格
                    // A negative ECPM such as -1 is sent as 0.0.
                    valueSet.add(8016, Math.max(adData.getECPM(), 0.0D)); //获取渠道价格
                } else if (adapter.isMultiBidding()) {//多阶竞价回传竞价分层
                    valueSet.add(8058, adData.getECPMLevel()); //竞价分层
                }
                // Pattern type 2 maps to style 5, types 1 and 4 to style 3, and type 3 to style 4;
                // any other type adds no style entry.
                if (adData.getAdPatternType() == 2) {
                    valueSet.add(8060, 5); //视频，详情广告样式
                } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
                    valueSet.add(8060, 3); //大图，大图广告样式
                } else if (adData.getAdPatternType() == 3) {
                    valueSet.add(8060, 4); //组图广告样式
                }
                if (adData.isAppAd()) {
                    valueSet.add(8059, 4); //按钮交互类型 应用下载
                } else {
                    valueSet.add(8059, 3); //按钮交互类型 打开应用或H5
                }
                valueSet.add(8033, false); //是否是信息流
                adapter.notifyNativeValue(valueSet.build());
                outcome.add(bridge);
            }
            // Called once for the whole batch, after every adapter has received its values.
            this.holder.loader.notifyAdSuccess(outcome);
        } else {
            this.holder.loader.notifyAdFailed(80001, "请求成功，但无广告可用");
        }
    }

    @Override
    public final void onNoAD(AdError e) {
        // A null error still reports failure, with code 80001.
        if (null != e) {
            this.holder.loader.notifyAdFailed(e.getErrorCode(), e.getErrorMsg());
        } else {
            this.holder.loader.notifyAdFailed(80001, "请求失败");
        }
    }
}

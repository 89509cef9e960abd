/*
 * Turns express ad SDK callbacks into notifications on the draw loader and on per-view
 * NativeAdBridge wrappers. onADLoaded builds one wrapper for each view that has bound data, fills
 * it with values taken from that data, stores it in the static GdtNativeAdLoader.expressViewMap
 * keyed by the view, and hands all the bridges to the draw loader in one success call. The later
 * click, exposure, render and close callbacks look the wrapper up by view in that map, so they
 * only reach a wrapper after onADLoaded has stored it. onADClosed removes the entry and destroys
 * the view.
 */
package app.ads.gdt;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * NativeExpressADListener for express ads.
 */
public final class ExpressAdListener implements NativeExpressAD.NativeExpressADListener {
    /**
     * Supplies the draw loader that receives load results, and the video flag that is copied onto
     * each wrapper.
     */
    public final GdtNativeAdLoader loader;

    public ExpressAdListener(GdtNativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onADClicked(NativeExpressADView nativeExpressADView) {
        if (GdtNativeAdLoader.expressViewMap == null) {
            return;
        }
        // A view that onADLoaded never stored, or that onADClosed has already removed, gives null
        // here and the callback does nothing.
        NativeAdBridge wrapper = (NativeAdBridge) GdtNativeAdLoader.expressViewMap.get(nativeExpressADView);
        if (wrapper != null) {
            wrapper.notifyOnClickAd();
        }
    }

    @Override
    public final void onADClosed(NativeExpressADView nativeExpressADView) {
        if (GdtNativeAdLoader.expressViewMap != null) {
            NativeAdBridge wrapper = (NativeAdBridge) GdtNativeAdLoader.expressViewMap.get(nativeExpressADView);
            if (wrapper != null) {
                wrapper.notifyDislikeWithoutReason();
            }
            // The lookup above has to come first, because the wrapper can no longer be found once
            // this entry is removed.
            GdtNativeAdLoader.expressViewMap.remove(nativeExpressADView);
        }

        // The view is destroyed even when no wrapper was mapped to it.
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }

    }

    @Override
    public final void onADExposure(NativeExpressADView nativeExpressADView) {
        if (GdtNativeAdLoader.expressViewMap == null) {
            return;
        }
        NativeAdBridge wrapper = (NativeAdBridge) GdtNativeAdLoader.expressViewMap.get(nativeExpressADView);
        if (wrapper != null) {
            wrapper.notifyOnShowAd();
        }
    }

    @Override
    public final void onADLeftApplication(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADLoaded(List list) {
        // A null or empty list is reported as a failure. A non-empty list in which every view
        // lacks bound data still ends in a success call, with an empty list.
        if (list == null || list.size() == 0) {
            this.loader.drawLoader.notifyAdFailed(80001, "list is empty");
            return;
        }
        ArrayList bridges = new ArrayList();

        for (Object o : list) {
            NativeExpressADView view = (NativeExpressADView) o;
            if (view != null && view.getBoundData() != null) {
                // Each kept view gets its own bridge from the draw loader, and that same bridge is
                // what the success call returns for it.
                Bridge bridge = this.loader.drawLoader.getGMBridge();
                NativeAdBridge adapter = new NativeAdBridge(this.loader.drawLoader, bridge);
                adapter.destroyed = false;
                ExpressMediaListener mediaListener = new ExpressMediaListener(adapter);
                adapter.nativeAd = view;
                adapter.async = this.loader.videoEnabled;
                MediationValueSetBuilder builder = MediationValueSetBuilder.create();
                AdData adData = view.getBoundData();
                // The pattern type picks the 8060 value. Type 2 gives 5 and also attaches the
                // media listener, type 1 or 4 gives 3, type 3 gives 4, and any other type falls
                // back to 3.
                if (adData.getAdPatternType() == 2) {
                    // 视频类型
                    view.setMediaListener(mediaListener);
                    builder.add(8060, 5);
                } else if (adData.getAdPatternType() == 4 || adData.getAdPatternType() == 1) {
                    // 图片类型
                    builder.add(8060, 3);
                } else if (adData.getAdPatternType() == 3) {
                    // 组图类型
                    builder.add(8060, 4);
                } else {
                    builder.add(8060, 3);
                }

                builder.add(8033, true);
                builder.add(8045, adData.getTitle());
                builder.add(8046, adData.getDesc());
                builder.add(8059, 3);
                if (adapter.isClientBidding()) {
                    // A negative ECPM is clamped, so -1 is sent as 0.0.
                    builder.add(8016, Math.max(adData.getECPM(), 0.0));
                } else if (adapter.isMultiBidding()) {
                    builder.add(8058, adData.getECPMLevel());
                }

                builder.add(8033, true);
                adapter.notifyNativeValue(builder.build());
                // Storing the wrapper here is what lets the later per-view callbacks find it.
                GdtNativeAdLoader.expressViewMap.put(view, adapter);
                bridges.add(bridge);
            }
        }

        // One success call covers every kept view, in the order the SDK listed them.
        this.loader.drawLoader.notifyAdSuccess(bridges);
    }

    @Override
    public final void onNoAD(AdError error) {
        // A null error still fails the load, with a fixed code and message.
        if (error != null) {
            this.loader.drawLoader.notifyAdFailed(error.getErrorCode(), error.getErrorMsg());
        } else {
            this.loader.drawLoader.notifyAdFailed(80001, "adError is null");
        }
    }

    @Override
    public final void onRenderFail(NativeExpressADView nativeExpressADView) {
        if (GdtNativeAdLoader.expressViewMap == null) {
            return;
        }

        NativeAdBridge adapter = (NativeAdBridge) GdtNativeAdLoader.expressViewMap.get(nativeExpressADView);
        if (adapter != null) {
            adapter.notifyRenderFail(nativeExpressADView, 80003, "渲染失败");
        }

    }

    @Override
    public final void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        if (GdtNativeAdLoader.expressViewMap == null) {
            return;
        }
        NativeAdBridge adapter = (NativeAdBridge) GdtNativeAdLoader.expressViewMap.get(nativeExpressADView);
        if (adapter != null) {
            // The wrapper is only notified when the view was stored by onADLoaded.
            adapter.notifyRenderSuccess(-1.0F, -2.0F);
        }

    }
}

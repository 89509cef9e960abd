/*
 * Adapts a unified native ad from the ad SDK to the mediation bridge, which drives it through
 * call, where an integer call type selects a command, a query or view binding. When
 * mainThreadRequired is set, commands are wrapped in task objects handed to ThreadUtil, and
 * queries run as Callables whose results are awaited for at most 500 ms; otherwise the SDK is
 * called directly on the caller's thread. bindNativeAd wraps the developer's views in a
 * NativeAdContainer and registers clickable and call-to-action views with the ad. Destroying sets
 * the volatile destroyed flag at once and releases the ad later on the main looper.
 */
package app.ads.gdt;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;


import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.msdk.adapter.gdt.R;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NativeAdAdapter extends MediationNativeAd {
    /**
     * Set as soon as destruction is requested, before the posted release runs; volatile because
     * call may read it on a different thread from the one that set it.
     */
    public volatile boolean destroyed;
    public VideoOption videoOption;
    public NativeUnifiedADData nativeAd;
    /**
     * Created lazily by getMediaView and then reused.
     */
    public MediaView mediaView;
    public NativeADMediaListener eventListener;
    /**
     * Chooses between dispatching SDK calls through ThreadUtil and calling the SDK directly on the
     * caller's thread.
     */
    public boolean mainThreadRequired;
    /**
     * Needed to build the media view and decode the logo; without it those calls return null or
     * fall through.
     */
    public Context context;
    public FrameLayout.LayoutParams logoParams;

    public NativeAdAdapter(final MediationAdLoaderImpl myAdLoaderImpl, final Bridge bridge) {
        super(myAdLoaderImpl, bridge);
    }

    /**
     * Branches that only trigger an action, and unmatched call types, fall through to
     * MediationValueUtil.checkClassType(type) as the return value.
     */
    @Override
    public final Object call(final int callType, final ValueSet valueSet, final Class type) {
        // Reads true right after destruction was requested, even if the posted release has not run
        // yet.
        if (callType == 8120) {
            return this.destroyed;
        } else if (callType == 8194) {
            // When the ad must be driven from the main thread, each command is posted as a
            // NativeActionTask whose action number selects the SDK call; otherwise the call runs
            // directly.
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NativeActionTask(this, 6));
            } else if (this.nativeAd != null) {
                this.nativeAd.negativeFeedback();
            }
        } else if (callType == 8192) {
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NativeActionTask(this, 4));
            } else if (this.nativeAd != null) {
                this.nativeAd.resumeAppDownload();
            }
        } else if (callType == 8191) {
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NativeActionTask(this, 3));
            } else if (this.nativeAd != null) {
                this.nativeAd.pauseAppDownload();
            }
        } else if (callType == 8149) {
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NativeActionTask(this, 1));
            } else if (this.nativeAd != null) {
                this.nativeAd.pauseVideo();
            }
        } else if (callType == 8148) {
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NativeActionTask(this, 0));
            } else if (this.nativeAd != null) {
                this.nativeAd.resume();
            }
        } else if (callType == 8109) {
            // The flag is set before posting so queries see the destroyed state at once; the
            // release always goes through the main looper, whatever mainThreadRequired says.
            this.destroyed = true;
            new Handler(Looper.getMainLooper()).post(new NativeActionTask(this, 2));
        } else if (callType == 8142) {
            // The win price is the CPM truncated to int, so 35.9 is sent as 35; exceptions from
            // the SDK or the dispatch are swallowed.
            final IBidding bidding = this.nativeAd;
            if (bidding != null) {
                try {
                    if (this.mainThreadRequired) {
                        ThreadUtil.execute(new NativeActionTask(this, 5));
                    } else {
                        bidding.sendWinNotification((int) this.getCpm());
                    }
                } catch (Exception e) {
                    // ignored
                }
            }
        } else if (callType == 8144) {
            // Only a BiddingLossReason stored under bidding_lose_reason in the map at key 8006 is
            // reported; any other value is ignored.
            final Map<String, Object> map = valueSet.objectValue(8006, Map.class);
            if (map != null && this.nativeAd != null) {
                try {
                    final Object value = map.get("bidding_lose_reason");
                    if (value instanceof MediationConstant.BiddingLossReason) {
                        final int reason = BridgeHelper.toLossReason((MediationConstant.BiddingLossReason) value);
                        if (this.mainThreadRequired) {
                            ThreadUtil.execute(new BiddingLossTask(this, reason, 1));
                        } else {
                            this.nativeAd.sendLossNotification(0, reason, null);
                        }
                    }
                } catch (Exception e2) {
                    // ignored
                }
            }
        } else if (callType == 8159) {
            // Each view argument arrives under its own key and may be null; the Bridge is
            // converted to a view binder here only on the direct path, while NotifyRunnable
            // receives the raw bridge.
            final Activity activity = valueSet.objectValue(20033, Activity.class);
            final ViewGroup group = valueSet.objectValue(8067, ViewGroup.class);
            final List<View> list = valueSet.objectValue(8068, List.class);
            final List<View> list2 = valueSet.objectValue(8069, List.class);
            final List<View> list3 = valueSet.objectValue(8070, List.class);
            final Bridge bridge = valueSet.objectValue(8071, Bridge.class);
            if (this.mainThreadRequired) {
                ThreadUtil.postToMain(new NotifyRunnable(this, activity, group, list, list2, list3, bridge, 0));
            } else {
                this.bindNativeAd(activity, group, list, list2, list3, BridgeHelper.toViewBinder(bridge));
            }
        } else if (callType == 8121) {
            if (this.mainThreadRequired) {
                // The check is awaited for at most 500 ms; a timeout, interruption or failure is
                // logged and reported as AD_IS_NOT_READY, as is a null result.
                final Future<Object> submit = ThreadUtil.submit(new AdReadyCallable(this));
                try {
                    final MediationConstant.AdIsReadyStatus adIsReadyStatus = (MediationConstant.AdIsReadyStatus) submit.get(500L, TimeUnit.MILLISECONDS);
                    return adIsReadyStatus == null ? MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY : adIsReadyStatus;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
                }
            }
            // Direct path: ready only when the ad exists and the SDK reports it still valid.
            final LADI ad = this.nativeAd;
            if (ad == null || !ad.isValid()) {
                return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
            }
            return MediationConstant.AdIsReadyStatus.AD_IS_READY;
        } else if (callType == 8147) {
            String requestId = null;
            if (this.mainThreadRequired) {
                // Same 500 ms bound as the readiness check; on timeout or any error the request id
                // stays null.
                final Future<Object> submit2 = ThreadUtil.submit(new NativeCallTask(this, 0));
                try {
                    requestId = (String) submit2.get(500L, TimeUnit.MILLISECONDS);
                } catch (Throwable t) {
                    t.printStackTrace();
                }
                return requestId;
            }
            return this.getRequestId();
        } else if (callType == 8267) {
            if (this.context != null) {
                // Without a context this branch falls through to checkClassType.
                return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.tt_gdt_logo);
            }
        } else if (callType == 6164) {
            if (this.context != null) {
                return this.getMediaView();
            }
            return null;
        }
        return MediationValueUtil.checkClassType(type);
    }

    /**
     * viewGroup must be non-null whenever nativeAd is set, since its context and children are
     * read.
     */
    public final void bindNativeAd(final Activity activity, final ViewGroup viewGroup, final List<View> list, List<View> list2, final List<View> list3, final MediationViewBinder mediationViewBinder) {
        // list3 is appended into list2, which changes the caller's list when one was passed; a new
        // list is made only when list2 is null.
        if (list3 != null) {
            if (list2 == null) {
                list2 = new ArrayList<>();
            }
            list2.addAll(list3);
        }
        final List<View> clickableViews = list2;
        // For server bidding the ad's own eCPM is set as its bid price before binding.
        if (this.isServerBidding() && this.nativeAd != null) {
            this.nativeAd.setBidECPM(this.nativeAd.getECPM());
        }
        if (this.nativeAd != null) {
            final Context context = (activity == null) ? viewGroup.getContext() : activity;
            NativeAdContainer nativeAdContainer;
            // A NativeAdContainer at index 0 means this layout was bound before, so it is reused
            // instead of wrapped again.
            if (viewGroup.getChildCount() != 0 && viewGroup.getChildAt(0) instanceof NativeAdContainer) {
                nativeAdContainer = (NativeAdContainer) viewGroup.getChildAt(0);
                // keep only the developer's own views inside the reused container
                for (int i = 0; i < nativeAdContainer.getChildCount(); ++i) {
                    final View child = nativeAdContainer.getChildAt(i);
                    if (child != null) {
                        final Object tag = child.getTag(R.id.tt_mediation_gdt_developer_view_tag_key);
                        // Views without the developer tag are removed; a tag of another type or
                        // value counts as untagged.
                        if (tag == null || !(tag instanceof String) || !((String) tag).equals("tt_gdt_developer_view")) {
                            nativeAdContainer.removeView(child);
                            // Stepping i back keeps the index on the child that slid into the
                            // removed slot: with children A, B, C and B removed at i = 1, i
                            // returns to 0, the loop raises it to 1, and C is checked next.
                            --i;
                        }
                    }
                }
            } else {
                // wrap the developer's views in a new container
                nativeAdContainer = new NativeAdContainer(context);
                // The root tag and the per-child tag let a later bind recognise this container and
                // the views it must keep.
                nativeAdContainer.setTag(R.id.tt_mediation_gdt_developer_view_root_tag_key, "tt_gdt_developer_view_root");
                while (viewGroup.getChildCount() > 0) {
                    final View child2 = viewGroup.getChildAt(0);
                    child2.setTag(R.id.tt_mediation_gdt_developer_view_tag_key, "tt_gdt_developer_view");
                    // Each child keeps its own layout params; the loop always takes index 0
                    // because each removal shifts the rest down.
                    viewGroup.removeViewInLayout(child2);
                    nativeAdContainer.addView(child2, child2.getLayoutParams());
                }
                viewGroup.removeAllViews();
                viewGroup.addView(nativeAdContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (mediationViewBinder != null) {
                final FrameLayout frameLayout = viewGroup.findViewById(mediationViewBinder.mediaViewId);
                // Only in image mode 5 is the media view moved into the binder's media frame,
                // replacing whatever the frame held.
                if (frameLayout != null && this.getImageMode() == 5) {
                    final MediaView mediaView = this.getMediaView();
                    frameLayout.removeAllViews();
                    frameLayout.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // With a binder, only the view at callToActionId is bound as the call-to-action,
                // and only when the ad has CTA text.
                if (!TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                    final View view = viewGroup.findViewById(mediationViewBinder.callToActionId);
                    final ArrayList<View> list4 = new ArrayList<>();
                    list4.add(view);
                    this.nativeAd.bindCTAViews(list4);
                }
            } else if (clickableViews != null && !TextUtils.isEmpty(this.nativeAd.getCTAText())) {
                this.nativeAd.bindCTAViews(clickableViews);
            }
            this.nativeAd.bindAdToView(context, nativeAdContainer, this.logoParams, list, clickableViews);
            // A new event listener is attached on every bind, after bindAdToView.
            this.nativeAd.setNativeAdEventListener(new NativeAdEventForwarder(this, 19));
        }
    }

    /**
     * A missing ad, a missing request_id key or any Throwable gives null.
     */
    public final String getRequestId() {
        try {
            final LADI ad = this.nativeAd;
            if (ad != null) {
                final Object value = ad.getExtraInfo().get("request_id");
                if (value != null) {
                    return value.toString();
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }

    /**
     * Returns null without a context; otherwise the same instance is returned on every call.
     */
    public final MediaView getMediaView() {
        if (this.context != null) {
            if (this.mediaView == null) {
                this.mediaView = new MediaView(this.context);
                this.mediaView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                if (this.mediaView.getViewTreeObserver() != null) {
                    this.mediaView.getViewTreeObserver().addOnGlobalLayoutListener(new VideoLayoutListener(this));
                }
            }
            // A view can have only one parent, so it is detached here before bindNativeAd adds it
            // to the binder's frame.
            if (this.mediaView != null && this.mediaView.getParent() != null) {
                ((ViewGroup) this.mediaView.getParent()).removeView(this.mediaView);
            }
            return this.mediaView;
        }
        return null;
    }
}

/*
 * Adapts an express native ad view to the mediation SDK's native ad bridge: the SDK calls call
 * with an integer code, and each branch renders the view, returns it, marks it destroyed, sends a
 * bid win or loss notice, or reads its request id. When async is set, work on the view is handed
 * to ThreadUtil or the main looper instead of running on the calling thread. The view and the
 * async flag are set from outside this class, and the destroyed flag is shared across threads.
 */
package app.ads.gdt;

import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationAdLoaderImpl;
import com.bytedance.sdk.openadsdk.mediation.bridge.native_ad.MediationNativeAd;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationValueUtil;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class NativeAdBridge extends MediationNativeAd{
    public volatile boolean destroyed;
    public boolean async;
    public NativeExpressADView nativeAd;
    public NativeAdCache cache;

    public NativeAdBridge(MediationAdLoaderImpl loader, Bridge clientBridge) {
        super(loader, clientBridge);
    }

    // Handles the mediation SDK's calls by their call code.
    @Override
    public final Object call(int type, ValueSet valueSet, Class cls) {
        // Codes are compared one at a time and the first match runs; unmatched codes, and branches
        // that return nothing, fall through to the default at the end.
        if(type == 6083){
            if(async) ThreadUtil.postToMain(new NativeAdAction(this, 0));
            else if(nativeAd != null) nativeAd.render();
        }else if(type == 6081){
            // For server bidding the view's own ECPM is set as its bid before the view is
            // returned.
            if(isServerBidding()) nativeAd.setBidECPM(nativeAd.getECPM());
            return nativeAd;
        }else if(type == 8135){
            return Boolean.TRUE;
        }else if(type == 8109){
            // Volatile so the 8120 query sees the flag from any thread, even before the posted
            // destroy has run.
            destroyed = true;
            HashMap adViews = NativeAdCache.adViewMap;
            // The view is dropped from the shared cache map first, then destroyed on the main
            // looper.
            if(adViews != null) adViews.remove(nativeAd);
            new Handler(Looper.getMainLooper()).post(new NativeAdAction(this, 1));
        }else if(type == 8120){
            return destroyed;
        }else if(type == 8142){
            if(nativeAd != null){
                try{
                    // Any exception from sending the win notice is swallowed so the SDK call still
                    // returns normally.
                    if(async) ThreadUtil.execute(new NativeAdAction(this, 2));
                    else  nativeAd.sendWinNotification((int)getCpm());
                }catch(Exception ignored){}
            }

        }else if(type == 8144){
            // The loss reason comes from the extra map under key 8006 and is only acted on when it
            // is a BiddingLossReason.
            Map<String, Object> extraInfo = valueSet.objectValue(8006, Map.class);
            if(extraInfo != null && nativeAd != null){
                try{
                    Object loseObj = extraInfo.get("bidding_lose_reason");
                    if(loseObj instanceof MediationConstant.BiddingLossReason){
                        int gdtLossReason = BridgeHelper.toLossReason((MediationConstant.BiddingLossReason)loseObj);
                        if(async) ThreadUtil.execute(new BiddingLossTask(this, gdtLossReason, 3));
                        else nativeAd.sendLossNotification(0, gdtLossReason, null);
                    }
                }catch(Exception ignored){}
            }

        }else if(type == 8147){
            String retVal = null;
            if(async){
                Future requestIdFuture = ThreadUtil.submit(this::getRequestId);
                try{
                    // The async path waits at most 500 ms; a timeout or failure is printed and
                    // null is returned.
                    retVal = (String) requestIdFuture.get(500L, TimeUnit.MILLISECONDS);
                }catch(Throwable th){
                    th.printStackTrace();
                }
            }else{
                retVal = getRequestId();
            }
            return retVal;
        }
        return MediationValueUtil.checkClassType(cls);
    }

    public final String getRequestId(){
        Object requestObj = null;
        try{
            if(nativeAd != null){
                // Any throwable here, including a failed LADI cast, yields null instead of
                // propagating.
                requestObj = ((LADI)nativeAd).getExtraInfo().get("request_id");
            }
            return requestObj != null? requestObj.toString(): null;
        }catch(Throwable th){
            return null;
        }
    }

    public final void notifyDislikeWithoutReason(){
        final String msg = "gdt信息流模板dislike接口无关闭原因";
        notifyDislikeClick(msg, new HashMap());
        // Reports the dislike with a fixed message and an empty map, then selects index -1 since
        // no reason was given.
        notifyDislikeSelect(-1, msg);
    }

    @Override
    public final ValueSet values() {
        return null;
    }
}

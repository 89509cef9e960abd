/*
 * Lets the mediation layer poll interstitial readiness through a Callable, so the check can run on
 * whatever thread executes it.
 */
package app.ads.gdt;

import com.bytedance.sdk.openadsdk.mediation.MediationConstant;
import com.qq.e.ads.LiteAbstractAD;

import java.util.concurrent.Callable;

/** Reports whether the interstitial ad of the holder is loaded and still valid. */
public final class InterstitialReadyCallable implements Callable<Object>{
    public final InterstitialAdHolder holder;
    
    public InterstitialReadyCallable(InterstitialAdHolder interstitialAdHolder){
        this.holder = interstitialAdHolder;
    }

    @Override public final Object call(){
        // The ad is read once into a local so the null check and isValid act on the same object.
        LiteAbstractAD unifiedInterstitialAD = holder.ad;
        return unifiedInterstitialAD != null && unifiedInterstitialAD.isValid()? MediationConstant.AdIsReadyStatus.AD_IS_READY: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY;
    }

}

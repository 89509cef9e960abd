/*
 * A Runnable carrying a holder and an action code, so the ad work can be posted to another thread;
 * run reads the holder's ad field when it executes, not when the action is built.
 */
package app.ads.gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

/** Action 0 destroys and clears the interstitial ad, anything else sends its win notification. */
public final class InterstitialAdAction implements Runnable{
    public final int action;
    public final InterstitialAdHolder holder;
    public InterstitialAdAction(InterstitialAdHolder holder, int action){
        this.action = action;
        this.holder = holder;
    }
    
    @Override
    public final void run(){
        switch(action){
            case 0:
                if(holder.ad != null){
                    holder.ad.destroy();
                    // Clearing the field makes InterstitialReadyCallable report not ready once the
                    // ad is destroyed.
                    holder.ad = null;
                }
                break;
            default:
                holder.ad.sendWinNotification((int)holder.getCpm());
                break;
        }
    }
}

package app.ads.gdt;

import com.qq.e.ads.nativ.NativeExpressADView;

/**
 * Runs an action on the express ad of a {@link NativeAdBridge}:
 * 0 renders it, 1 destroys it, anything else sends the win notification.
 */
public final class NativeAdAction implements Runnable{
    public final int action;
    public final NativeAdBridge owner;
    public NativeAdAction(NativeAdBridge owner, int action){
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run(){
        // Runs on whatever thread posted it. The bridge posts action 0 to the main thread and
        // actions 1 and 2 as tasks.
        switch(action){
            case 0:
                if(owner.nativeAd != null) owner.nativeAd.render();
                break;
            case 1:
                if(owner.nativeAd != null) owner.nativeAd.destroy();
                break;
            default:
                // Unlike the other actions there is no null check, so this throws if the express
                // ad is absent. The cpm is truncated to an int.
                owner.nativeAd.sendWinNotification((int)owner.getCpm());
                break;
        }
    }
}

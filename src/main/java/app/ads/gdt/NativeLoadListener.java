/*
 * Receives the result of a unified native ad load and reports it through the load callback held in
 * a NativeLoadContext. A failure passes on the SDK's error code and message; a success wraps one
 * ad in an ExpressAdNotifier along with the context's loader and client bridge.
 */
package app.ads.gdt;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

/** Forwards the result of a unified native ad load to the mediation loader. */
public final class NativeLoadListener implements NativeADUnifiedListener{
    public final NativeLoadContext holder;
    
    public NativeLoadListener(NativeLoadContext context){
        this.holder = context;
    }
    
    @Override
    public final void onNoAD(AdError adError){
        NativeLoadContext context = this.holder;
        if(adError != null){
            int errorCode = adError.getErrorCode();
            String errorInfo = adError.getErrorMsg();
            context.loadCallback.notifyAdFailed(errorCode, errorInfo);
        }else{
            // With no error object, the fixed code 80001 and a fixed message are reported.
            context.loadCallback.notifyAdFailed(80001, "error is null");
        }
    }

    @Override public final void onADLoaded(List<NativeUnifiedADData> list){
        NativeLoadContext context = this.holder;
        if(list != null && list.size() > 0){
            // Only the first non-null ad is reported.
            for(NativeUnifiedADData nativeUnifiedADData: list){
                if(nativeUnifiedADData != null){
                    context.loadCallback.notifyAdSuccess(
                            new ExpressAdNotifier(context, nativeUnifiedADData, context.adLoader, context.clientBridge), context.clientBridge);
                    return;
                }
            }
            // When every entry is null, neither success nor failure is reported.
            return;
        }
        // Reached only for a null or empty list, which reports 80001.
        context.loadCallback.notifyAdFailed(80001, "load list is empty");
    }
}

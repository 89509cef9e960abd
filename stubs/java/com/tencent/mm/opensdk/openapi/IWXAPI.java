// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The WeChat API handle. */
public interface IWXAPI {
    boolean isWXAppInstalled();

    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer, carried by the intent that returns to the app, to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}

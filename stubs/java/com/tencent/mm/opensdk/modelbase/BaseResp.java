// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here.
package com.tencent.mm.opensdk.modelbase;

/** WeChat's answer to a request; errCode 0 is success, errStr says why not. */
public abstract class BaseResp {
    public static final class ErrCode {
        public static final int ERR_OK = 0;
        public static final int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String errStr;
}

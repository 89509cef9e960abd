// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** The WeChat sign-in request and its answer carrying the one-time code. */
public final class SendAuth {
    private SendAuth() {
    }

    public static final class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static final class Resp extends BaseResp {
        public String code;
        public String state;
    }
}

// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): there is no WeChat app here, so the
// API answers "not installed" unless a test hands it a sign-in code with testHandOverCode. WeChat
// Pay never pays: a pay request is answered as cancelled by the user.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public final class WXAPIFactory {
    private static String handedCode;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandIn();
    }

    /**
     * Test-only: WeChat counts as installed, and the next sign-in request is answered with this
     * code; null makes WeChat "not installed" again.
     */
    public static void testHandOverCode(String code) {
        handedCode = code;
    }

    private static final class StandIn implements IWXAPI {
        private BaseResp pending;

        @Override
        public boolean isWXAppInstalled() {
            return handedCode != null;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (handedCode != null && req instanceof PayReq) {
                PayResp resp = new PayResp();
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                resp.errStr = "用户中途取消";
                pending = resp;
                return true;
            }
            if (handedCode == null || !(req instanceof SendAuth.Req)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.code = handedCode;
            resp.state = ((SendAuth.Req) req).state;
            pending = resp;
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // The intent is ignored, unlike in the OpenSDK, which reads WeChat's answer from it.
            BaseResp resp = pending;
            if (resp == null) {
                return false;
            }
            pending = null;
            handler.onResp(resp);
            return true;
        }
    }
}

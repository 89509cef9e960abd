package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment task. No payment can be made here: every order comes
 * back unpaid, as cancelled by the user ("6001"), unless a test has called {@link #testPayNext()}.
 */
public class PayTask {
    private static boolean payNext;

    public PayTask(Activity activity) {
    }

    /** Test hook: the next payV2 call answers as paid ("9000"). */
    public static synchronized void testPayNext() {
        payNext = true;
    }

    /**
     * showLoading is ignored here; no Alipay page or loading dialog ever appears.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        boolean paid;
        synchronized (PayTask.class) {
            paid = payNext && orderInfo != null;
            payNext = false;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", paid ? "9000" : "6001");
        result.put("memo", paid ? "" : "用户中途取消");
        result.put("result", paid ? orderInfo : "");
        return result;
    }
}

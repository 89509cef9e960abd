package com.qq.e.ads.nativ;

import android.content.Context;

/** Stand-in for the Tencent GDT (YLH) ad SDK: the self-rendered native ad loader. It never fills. */
public class NativeUnifiedAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMinVideoDuration(int seconds) {}

    public void setMaxVideoDuration(int seconds) {}

    /**
     * count is ignored, and no ad ever loads.
     */
    public void loadData(int count) {
        NoFill.report(listener);
    }
}

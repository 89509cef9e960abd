package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

/** Stand-in for the Tencent GDT (YLH) ad SDK: an express ad view. The stand-in never loads one. */
public class NativeExpressADView extends FrameLayout implements IBidding {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {}

    public void destroy() {}

    public AdData getBoundData() { return null; }

    public int getECPM() { return -1; }

    public void setMediaListener(NativeExpressMediaListener listener) {}
}

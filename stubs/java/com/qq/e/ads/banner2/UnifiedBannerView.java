package com.qq.e.ads.banner2;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Tencent GDT (YLH) ad SDK: a banner view. Nothing loads into it, so it is never valid. */
public class UnifiedBannerView extends FrameLayout implements LADI, IBidding {
    public UnifiedBannerView(Context context) {
        super(context);
    }

    @Override
    public boolean isValid() { return false; }

    @Override
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }

    public void destroy() {}
}

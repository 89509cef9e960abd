package com.qq.e.ads;

import com.qq.e.comm.pi.LADI;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Tencent GDT (YLH) ad SDK: the base of its loaded ads. Nothing loads here, so none is valid. */
public abstract class LiteAbstractAD implements LADI {
    @Override
    public boolean isValid() { return false; }

    @Override
    public Map<String, Object> getExtraInfo() { return new HashMap<>(); }
}

package com.qq.e.comm.pi;

import java.util.Map;

/** Stand-in for the Tencent GDT (YLH) ad SDK: a loaded ad's validity and extra info. */
public interface LADI {
    boolean isValid();

    Map<String, Object> getExtraInfo();
}

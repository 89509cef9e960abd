package com.qq.e.ads.cfg;

/** Stand-in for the Tencent GDT (YLH) ad SDK: video playing options. */
public class VideoOption {
    private VideoOption() {}

    public static class Builder {
        public VideoOption build() { return new VideoOption(); }
    }
}

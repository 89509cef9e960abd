package com.kwad.sdk.api;

/** Stand-in for the Kuaishou (KS) ad SDK: an ad image. */
public interface KsImage {
    String getImageUrl();

    int getWidth();

    int getHeight();
}

package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

/** Stand-in for the Kuaishou (KS) ad SDK: a loaded express feed ad. The stand-in never loads one. */
public interface KsFeedAd {
    View getFeedView(Context context);

    int getECPM();
}

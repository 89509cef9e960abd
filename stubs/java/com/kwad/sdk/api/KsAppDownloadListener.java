package com.kwad.sdk.api;

/** Stand-in for the Kuaishou (KS) ad SDK: the download progress of an app ad. */
public interface KsAppDownloadListener {
    void onIdle();

    void onDownloadStarted();

    void onProgressUpdate(int percent);

    void onDownloadFinished();

    void onDownloadFailed();

    void onInstalled();
}

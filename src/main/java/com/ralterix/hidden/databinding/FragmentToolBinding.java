/*
 * Holds final references to a ConstraintLayout root, four ImageViews, a FrameLayout and one plain
 * View. The constructor sets all of them once from views the caller has already found, and getRoot
 * returns that root.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToolChangeIcon;

    @NonNull
    public final ImageView ivToolHideAlbum;

    @NonNull
    public final ImageView ivToolHideVideo;

    @NonNull
    public final ImageView ivToolPasswordSet;

    @NonNull
    public final FrameLayout mustAdFl;

    /**
     * Typed only as View, so using anything beyond View methods on it takes a cast.
     */
    @NonNull
    public final View viewToolChangeIcon003;

    /**
     * Four parameters share the ImageView type, so their order must match the fields; a swap
     * compiles and silently points each field at the wrong image.
     */
    public FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolChangeIcon, @NonNull ImageView ivToolHideAlbum, @NonNull ImageView ivToolHideVideo, @NonNull ImageView ivToolPasswordSet, @NonNull FrameLayout mustAdFl, @NonNull View viewToolChangeIcon003) {
        this.rootView = rootView;
        this.ivToolChangeIcon = ivToolChangeIcon;
        this.ivToolHideAlbum = ivToolHideAlbum;
        this.ivToolHideVideo = ivToolHideVideo;
        this.ivToolPasswordSet = ivToolPasswordSet;
        this.mustAdFl = mustAdFl;
        this.viewToolChangeIcon003 = viewToolChangeIcon003;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

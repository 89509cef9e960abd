/*
 * Holds final references to a ConstraintLayout root with two ImageViews and two TextViews. The
 * constructor sets all of them once from views the caller has already found, and getRoot returns
 * the root unchanged.
 */
package com.ralterix.hidden.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTip;

    /**
     * Both ImageViews and both TextViews are passed by position, so a swapped pair of the same
     * type compiles without complaint.
     */
    public FragmentTutorialDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack, @NonNull ImageView ivContent, @NonNull TextView tvTitle, @NonNull TextView tvTopTip) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.ivContent = ivContent;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

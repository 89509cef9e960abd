/*
 * Holds final references to a ConstraintLayout root and six of its views so callers can reach them
 * without repeated lookups. Nothing here searches the view tree. The constructor is the only way
 * in, so the caller must have found every view first, and getRoot returns that same root.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMainWhideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnIcon;

    @NonNull
    public final ImageView btnPassword;

    @NonNull
    public final ConstraintLayout btnTip;

    @NonNull
    public final ConstraintLayout btnTip2;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final RecyclerView mustRecyclerView;

    public FragmentMainWhideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnIcon, @NonNull ImageView btnPassword, @NonNull ConstraintLayout btnTip, @NonNull ConstraintLayout btnTip2, @NonNull FrameLayout mustAdFl, @NonNull RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.btnTip = btnTip;
        this.btnTip2 = btnTip2;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

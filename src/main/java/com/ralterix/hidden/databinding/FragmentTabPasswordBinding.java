/*
 * Holds final references to a ConstraintLayout root and three of its views: a FrameLayout, a
 * ShapeTextView and a TextView. The constructor sets them once from views the caller has already
 * found, and getRoot returns the root as given.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentTabPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeTextView mustSetAny;

    @NonNull
    public final TextView tvTitle;

    public FragmentTabPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull ShapeTextView mustSetAny, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustSetAny = mustSetAny;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

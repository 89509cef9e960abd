/*
 * Holds final references to a LinearLayout root, a DotsIndicator from the viewpagerdotsindicator
 * library, a RecyclerView and a TextView, all set once by the constructor. getRoot returns the
 * root narrowed to LinearLayout, so callers need no cast.
 */
package com.ralterix.hidden.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DotsIndicator mustDotsIndicator;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final TextView mustTitleTv;

    public FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator mustDotsIndicator, @NonNull RecyclerView mustRecyclerView, @NonNull TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustDotsIndicator = mustDotsIndicator;
        this.mustRecyclerView = mustRecyclerView;
        this.mustTitleTv = mustTitleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds final references to a LinearLayoutCompat root and five of its views: two ShapeTextViews, a
 * NestedScrollView, a FrameLayout and a RecyclerView. The constructor sets all of them once from
 * views the caller has already found.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentNoteBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeTextView btnEmptyAdd;

    @NonNull
    public final ShapeTextView btnRight;

    @NonNull
    public final NestedScrollView emptyView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final RecyclerView rcvView;

    public FragmentNoteBinding(@NonNull LinearLayoutCompat rootView, @NonNull ShapeTextView btnEmptyAdd, @NonNull ShapeTextView btnRight, @NonNull NestedScrollView emptyView, @NonNull FrameLayout flAd, @NonNull RecyclerView rcvView) {
        this.rootView = rootView;
        this.btnEmptyAdd = btnEmptyAdd;
        this.btnRight = btnRight;
        this.emptyView = emptyView;
        this.flAd = flAd;
        this.rcvView = rcvView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }
}

/*
 * Holds a ConstraintLayout root and seven child views: a LinearLayout, four FrameLayouts, a
 * RecyclerView and a ShapeTextView. The constructor simply records each view, so callers must
 * supply them in the order of its parameters.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentCtVideoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mustBottomAny;

    @NonNull
    public final FrameLayout mustCancelAny;

    @NonNull
    public final FrameLayout mustDeleteAny;

    @NonNull
    public final FrameLayout mustExportAny;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final FrameLayout mustSelectAllAny;

    @NonNull
    public final ShapeTextView tvAddVideo;

    /**
     * Four FrameLayouts in a row, cancel, delete, export and select-all, can be swapped without a
     * compile error, so argument order is the only guard.
     */
    public FragmentCtVideoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mustBottomAny, @NonNull FrameLayout mustCancelAny, @NonNull FrameLayout mustDeleteAny, @NonNull FrameLayout mustExportAny, @NonNull RecyclerView mustRecyclerView, @NonNull FrameLayout mustSelectAllAny, @NonNull ShapeTextView tvAddVideo) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.tvAddVideo = tvAddVideo;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root stored by the constructor.
        return this.rootView;
    }
}

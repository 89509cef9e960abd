/*
 * Holds final references to a ConstraintLayout root and ten views from its layout: a LinearLayout,
 * four FrameLayouts, a ShapeTextView, a CircleProgressView, a RecyclerView and two TextViews. The
 * constructor is the only place the fields are set, so the caller has to locate every view first,
 * and getRoot returns the root it was handed.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

public final class FragmentVideoBackupBinding implements ViewBinding {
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
    public final ShapeTextView mustImportAny;

    /**
     * CircleProgressView comes from the circleprogressview library, not the platform, so progress
     * updates go through that class's methods rather than ProgressBar's.
     */
    @NonNull
    public final CircleProgressView mustProgressBar;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final FrameLayout mustSelectAllAny;

    @NonNull
    public final TextView mustSpaceAllTv;

    @NonNull
    public final TextView mustSpaceUseTv;

    /**
     * Arguments map to fields by position. The four FrameLayouts share a type, as do the two
     * TextViews, so a mixed-up order still compiles.
     */
    public FragmentVideoBackupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mustBottomAny, @NonNull FrameLayout mustCancelAny, @NonNull FrameLayout mustDeleteAny, @NonNull FrameLayout mustExportAny, @NonNull ShapeTextView mustImportAny, @NonNull CircleProgressView mustProgressBar, @NonNull RecyclerView mustRecyclerView, @NonNull FrameLayout mustSelectAllAny, @NonNull TextView mustSpaceAllTv, @NonNull TextView mustSpaceUseTv) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

/*
 * Holds a ConstraintLayout root and fourteen child views as public final fields: five
 * FrameLayouts, five TextViews, a LinearLayoutCompat, a ShapeTextView, a CircleProgressView and a
 * RecyclerView. The constructor is the way to fill it here, and it stores what it is given without
 * lookups or null checks, so whoever builds it must pass the right views. getRoot exposes the root
 * to code that works with any ViewBinding.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;
import com.king.view.circleprogressview.CircleProgressView;

public final class FragmentBackupSpaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final TextView mustAllAny;

    @NonNull
    public final LinearLayoutCompat mustBottomAny;

    @NonNull
    public final FrameLayout mustCancelAny;

    @NonNull
    public final FrameLayout mustDeleteAny;

    @NonNull
    public final FrameLayout mustExportAny;

    @NonNull
    public final TextView mustImageAny;

    @NonNull
    public final ShapeTextView mustImportAny;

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

    @NonNull
    public final TextView mustVideoAny;

    /**
     * Arguments are positional and several share a type, five FrameLayouts and five TextViews, so
     * two swapped views still compile and would only show up as wrong behavior at run time.
     */
    public FragmentBackupSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull TextView mustAllAny, @NonNull LinearLayoutCompat mustBottomAny, @NonNull FrameLayout mustCancelAny, @NonNull FrameLayout mustDeleteAny, @NonNull FrameLayout mustExportAny, @NonNull TextView mustImageAny, @NonNull ShapeTextView mustImportAny, @NonNull CircleProgressView mustProgressBar, @NonNull RecyclerView mustRecyclerView, @NonNull FrameLayout mustSelectAllAny, @NonNull TextView mustSpaceAllTv, @NonNull TextView mustSpaceUseTv, @NonNull TextView mustVideoAny) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustAllAny = mustAllAny;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustImageAny = mustImageAny;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllAny = mustSelectAllAny;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
        this.mustVideoAny = mustVideoAny;
    }

    /**
     * Returns the same root instance on every call.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

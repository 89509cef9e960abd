/*
 * Holds final references to a LinearLayout root and eleven of its views, including a platform
 * ProgressBar, a RecyclerView, a ShapeTextView, five TextViews and two FrameLayouts. Every field
 * is set once by the constructor from views the caller has already found, and getRoot returns the
 * root narrowed to LinearLayout.
 */
package com.ralterix.hidden.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class FragmentPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout mustBottomAny;

    @NonNull
    public final FrameLayout mustDeleteAny;

    @NonNull
    public final FrameLayout mustExportAny;

    @NonNull
    public final TextView mustIamgeTv;

    @NonNull
    public final ShapeTextView mustImportAny;

    @NonNull
    public final ProgressBar mustProgressBar;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final TextView mustSelectAllTv;

    @NonNull
    public final TextView mustSpaceAllTv;

    @NonNull
    public final TextView mustSpaceUseTv;

    @NonNull
    public final TextView mustVideoTv;

    /**
     * Takes twelve views in field order. Five of them are TextViews, so passing two of those in
     * the wrong slots compiles and leaves each field pointing at the wrong text.
     */
    public FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mustBottomAny, @NonNull FrameLayout mustDeleteAny, @NonNull FrameLayout mustExportAny, @NonNull TextView mustIamgeTv, @NonNull ShapeTextView mustImportAny, @NonNull ProgressBar mustProgressBar, @NonNull RecyclerView mustRecyclerView, @NonNull TextView mustSelectAllTv, @NonNull TextView mustSpaceAllTv, @NonNull TextView mustSpaceUseTv, @NonNull TextView mustVideoTv) {
        this.rootView = rootView;
        this.mustBottomAny = mustBottomAny;
        this.mustDeleteAny = mustDeleteAny;
        this.mustExportAny = mustExportAny;
        this.mustIamgeTv = mustIamgeTv;
        this.mustImportAny = mustImportAny;
        this.mustProgressBar = mustProgressBar;
        this.mustRecyclerView = mustRecyclerView;
        this.mustSelectAllTv = mustSelectAllTv;
        this.mustSpaceAllTv = mustSpaceAllTv;
        this.mustSpaceUseTv = mustSpaceUseTv;
        this.mustVideoTv = mustVideoTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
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

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentBackupSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBackupSpaceBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_backup_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentBackupSpaceBinding bind(@NonNull View rootView) {
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd != null) {
            id = R.id.iv_main_top;
            // iv_main_top must exist but is not kept.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.must_all_any;
                TextView mustAllAny = ViewBindings.findChildViewById(rootView, id);
                if (mustAllAny != null) {
                    id = R.id.must_bottom_any;
                    LinearLayoutCompat mustBottomAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustBottomAny != null) {
                        id = R.id.must_cancel_any;
                        FrameLayout mustCancelAny = ViewBindings.findChildViewById(rootView, id);
                        if (mustCancelAny != null) {
                            id = R.id.must_delete_any;
                            FrameLayout mustDeleteAny = ViewBindings.findChildViewById(rootView, id);
                            if (mustDeleteAny != null) {
                                id = R.id.must_export_any;
                                FrameLayout mustExportAny = ViewBindings.findChildViewById(rootView, id);
                                if (mustExportAny != null) {
                                    id = R.id.must_image_any;
                                    TextView mustImageAny = ViewBindings.findChildViewById(rootView, id);
                                    if (mustImageAny != null) {
                                        id = R.id.must_import_any;
                                        ShapeTextView mustImportAny = ViewBindings.findChildViewById(rootView, id);
                                        if (mustImportAny != null) {
                                            id = R.id.must_progress_bar;
                                            CircleProgressView mustProgressBar = ViewBindings.findChildViewById(rootView, id);
                                            if (mustProgressBar != null) {
                                                id = R.id.must_recycler_view;
                                                RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                                if (mustRecyclerView != null) {
                                                    id = R.id.must_select_all_any;
                                                    FrameLayout mustSelectAllAny = ViewBindings.findChildViewById(rootView, id);
                                                    if (mustSelectAllAny != null) {
                                                        id = R.id.must_space_all_tv;
                                                        TextView mustSpaceAllTv = ViewBindings.findChildViewById(rootView, id);
                                                        if (mustSpaceAllTv != null) {
                                                            id = R.id.must_space_use_tv;
                                                            TextView mustSpaceUseTv = ViewBindings.findChildViewById(rootView, id);
                                                            if (mustSpaceUseTv != null) {
                                                                id = R.id.must_video_any;
                                                                TextView mustVideoAny = ViewBindings.findChildViewById(rootView, id);
                                                                if (mustVideoAny != null) {
                                                                    // The layout root must be a ConstraintLayout, or this cast throws.
                                                                    return new FragmentBackupSpaceBinding((ConstraintLayout) rootView, flAd, mustAllAny, mustBottomAny, mustCancelAny, mustDeleteAny, mustExportAny, mustImageAny, mustImportAny, mustProgressBar, mustRecyclerView, mustSelectAllAny, mustSpaceAllTv, mustSpaceUseTv, mustVideoAny);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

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

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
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
    public static FragmentPrivacyBinding bind(@NonNull View rootView) {
        int id = R.id.must_bottom_any;
        LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
        if (mustBottomAny != null) {
            id = R.id.must_delete_any;
            FrameLayout mustDeleteAny = ViewBindings.findChildViewById(rootView, id);
            if (mustDeleteAny != null) {
                id = R.id.must_export_any;
                FrameLayout mustExportAny = ViewBindings.findChildViewById(rootView, id);
                if (mustExportAny != null) {
                    id = R.id.must_iamge_tv;
                    TextView mustIamgeTv = ViewBindings.findChildViewById(rootView, id);
                    if (mustIamgeTv != null) {
                        id = R.id.must_import_any;
                        ShapeTextView mustImportAny = ViewBindings.findChildViewById(rootView, id);
                        if (mustImportAny != null) {
                            id = R.id.must_progress_bar;
                            ProgressBar mustProgressBar = ViewBindings.findChildViewById(rootView, id);
                            if (mustProgressBar != null) {
                                id = R.id.must_recycler_view;
                                RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                if (mustRecyclerView != null) {
                                    id = R.id.must_select_all_tv;
                                    TextView mustSelectAllTv = ViewBindings.findChildViewById(rootView, id);
                                    if (mustSelectAllTv != null) {
                                        id = R.id.must_space_all_tv;
                                        TextView mustSpaceAllTv = ViewBindings.findChildViewById(rootView, id);
                                        if (mustSpaceAllTv != null) {
                                            id = R.id.must_space_use_tv;
                                            TextView mustSpaceUseTv = ViewBindings.findChildViewById(rootView, id);
                                            if (mustSpaceUseTv != null) {
                                                id = R.id.must_video_tv;
                                                TextView mustVideoTv = ViewBindings.findChildViewById(rootView, id);
                                                if (mustVideoTv != null) {
                                                    // The layout root must be a LinearLayout, or this cast throws.
                                                    return new FragmentPrivacyBinding((LinearLayout) rootView, mustBottomAny, mustDeleteAny, mustExportAny, mustIamgeTv, mustImportAny, mustProgressBar, mustRecyclerView, mustSelectAllTv, mustSpaceAllTv, mustSpaceUseTv, mustVideoTv);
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

/*
 * Binds the activity_privacy layout: a ConstraintLayout root with an add-layer frame, a select-all
 * text, a progress bar with total-size and used-size texts, a RecyclerView, a bottom LinearLayout,
 * and cancel, export and delete frames. inflate builds the tree unattached and forwards it to
 * bind, which checks the ten children one at a time with nested ifs and builds the binding only at
 * the innermost level. Any absent child falls through every enclosing if to the single throw, with
 * id left on that child.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mustAddLayerAny;

    @NonNull
    public final TextView mustSelectAllTv;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView totalSizeTv;

    @NonNull
    public final TextView usedSizeTv;

    /**
     * Only the RecyclerView reference is held here; no adapter or layout manager is set, so the
     * owner must attach them before any items appear.
     */
    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final LinearLayout mustBottomAny;

    @NonNull
    public final FrameLayout mustCancelAny;

    @NonNull
    public final FrameLayout mustExportAny;

    @NonNull
    public final FrameLayout mustDeleteAny;

    /**
     * Argument order matches the order in which bind looks the children up; the constructor stores
     * them without checks.
     */
    public ActivityPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mustAddLayerAny, @NonNull TextView mustSelectAllTv, @NonNull ProgressBar progressBar, @NonNull TextView totalSizeTv, @NonNull TextView usedSizeTv, @NonNull RecyclerView mustRecyclerView, @NonNull LinearLayout mustBottomAny, @NonNull FrameLayout mustCancelAny, @NonNull FrameLayout mustExportAny, @NonNull FrameLayout mustDeleteAny) {
        this.rootView = rootView;
        this.mustAddLayerAny = mustAddLayerAny;
        this.mustSelectAllTv = mustSelectAllTv;
        this.progressBar = progressBar;
        this.totalSizeTv = totalSizeTv;
        this.usedSizeTv = usedSizeTv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustBottomAny = mustBottomAny;
        this.mustCancelAny = mustCancelAny;
        this.mustExportAny = mustExportAny;
        this.mustDeleteAny = mustDeleteAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root stays detached until the caller
        // installs it.
        return bind(inflater.inflate(R.layout.activity_privacy, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityPrivacyBinding bind(@NonNull View rootView) {
        // Each level assigns id before searching, so the throw after the nesting reports whichever
        // level failed first.
        int id = R.id.must_add_layer_any;
        FrameLayout mustAddLayerAny = ViewBindings.findChildViewById(rootView, id);
        if (mustAddLayerAny != null) {
            id = R.id.must_select_all_tv;
            TextView mustSelectAllTv = ViewBindings.findChildViewById(rootView, id);
            if (mustSelectAllTv != null) {
                id = R.id.progress_bar;
                ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.total_size_tv;
                    TextView totalSizeTv = ViewBindings.findChildViewById(rootView, id);
                    if (totalSizeTv != null) {
                        id = R.id.used_size_tv;
                        TextView usedSizeTv = ViewBindings.findChildViewById(rootView, id);
                        if (usedSizeTv != null) {
                            // Example: if the five views above are present but must_recycler_view
                            // is absent, the if below fails, id stays R.id.must_recycler_view, and
                            // the four remaining children are never searched.
                            id = R.id.must_recycler_view;
                            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (mustRecyclerView != null) {
                                id = R.id.must_bottom_any;
                                LinearLayout mustBottomAny = ViewBindings.findChildViewById(rootView, id);
                                if (mustBottomAny != null) {
                                    id = R.id.must_cancel_any;
                                    FrameLayout mustCancelAny = ViewBindings.findChildViewById(rootView, id);
                                    if (mustCancelAny != null) {
                                        id = R.id.must_export_any;
                                        FrameLayout mustExportAny = ViewBindings.findChildViewById(rootView, id);
                                        if (mustExportAny != null) {
                                            id = R.id.must_delete_any;
                                            FrameLayout mustDeleteAny = ViewBindings.findChildViewById(rootView, id);
                                            if (mustDeleteAny != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null; the cast requires a ConstraintLayout
                                                // root and throws ClassCastException for any other
                                                // root type.
                                                return new ActivityPrivacyBinding((ConstraintLayout) rootView, mustAddLayerAny, mustSelectAllTv, progressBar, totalSizeTv, usedSizeTv, mustRecyclerView, mustBottomAny, mustCancelAny, mustExportAny, mustDeleteAny);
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
        // Also reached when rootView is not a ViewGroup, because findChildViewById then finds
        // nothing and id stays must_add_layer_any.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

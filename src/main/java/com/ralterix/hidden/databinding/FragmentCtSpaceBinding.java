/*
 * Binds a layout's views to a ConstraintLayout root and four child views: an ImageView, a
 * FrameLayout, a RecyclerView and a ShapeTextView. bind looks each child up by id in a fixed order
 * and builds the binding only when all four are found; otherwise it throws NullPointerException
 * naming the first absent id. getRoot returns the root that bind received.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentCtSpaceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final ShapeTextView tvAddSpace;

    /**
     * Stores the views without checks; only going through bind makes every field non-null.
     */
    public FragmentCtSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNoData, @NonNull FrameLayout mustAdFl, @NonNull RecyclerView mustRecyclerView, @NonNull ShapeTextView tvAddSpace) {
        this.rootView = rootView;
        this.ivNoData = ivNoData;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
        this.tvAddSpace = tvAddSpace;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentCtSpaceBinding bind(@NonNull View rootView) {
        int id = R.id.iv_no_data;
        // findChildViewById matches only views beneath rootView's children, never rootView itself.
        ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
        if (ivNoData != null) {
            id = R.id.must_ad_fl;
            FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
            if (mustAdFl != null) {
                id = R.id.must_recycler_view;
                RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (mustRecyclerView != null) {
                    id = R.id.tv_add_space;
                    ShapeTextView tvAddSpace = ViewBindings.findChildViewById(rootView, id);
                    if (tvAddSpace != null) {
                        // The cast requires rootView to be a ConstraintLayout; another class
                        // throws ClassCastException.
                        return new FragmentCtSpaceBinding((ConstraintLayout) rootView, ivNoData, mustAdFl, mustRecyclerView, tvAddSpace);
                    }
                }
            }
        }
        // Example: if iv_no_data and must_ad_fl are present but must_recycler_view is not, id
        // holds R.id.must_recycler_view and that name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds a layout's views to a ConstraintLayout root and four children: a FrameLayout, two
 * RecyclerViews and a ShapeTextView. bind looks the children up in order, builds the binding when
 * all four are found, and otherwise throws NullPointerException naming the first missing id.
 * getRoot returns the root that bind received.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentMainHhideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final RecyclerView mustFunctionRv;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final ShapeTextView mustVipAny;

    /**
     * mustFunctionRv and mustRecyclerView are both RecyclerViews next to each other, so a swap
     * here compiles; bind keeps them apart by id.
     */
    public FragmentMainHhideBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mustAdFl, @NonNull RecyclerView mustFunctionRv, @NonNull RecyclerView mustRecyclerView, @NonNull ShapeTextView mustVipAny) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustFunctionRv = mustFunctionRv;
        this.mustRecyclerView = mustRecyclerView;
        this.mustVipAny = mustVipAny;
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
    public static FragmentMainHhideBinding bind(@NonNull View rootView) {
        int id = R.id.must_ad_fl;
        FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
        if (mustAdFl != null) {
            id = R.id.must_function_rv;
            // A separate id from must_recycler_view, so each RecyclerView field gets its own view.
            RecyclerView mustFunctionRv = ViewBindings.findChildViewById(rootView, id);
            if (mustFunctionRv != null) {
                id = R.id.must_recycler_view;
                RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                if (mustRecyclerView != null) {
                    id = R.id.must_vip_any;
                    ShapeTextView mustVipAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustVipAny != null) {
                        // Reached only when all four lookups succeed; rootView must be a
                        // ConstraintLayout or the cast throws ClassCastException.
                        return new FragmentMainHhideBinding((ConstraintLayout) rootView, mustAdFl, mustFunctionRv, mustRecyclerView, mustVipAny);
                    }
                }
            }
        }
        // Example: with must_function_rv absent, the first lookup passes, id holds
        // R.id.must_function_rv, and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

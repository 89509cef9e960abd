package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class FragmentMyAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAddApp;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddApp, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAddApp = btnAddApp;
        this.recyclerView = recyclerView;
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
    public static FragmentMyAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_app, parent, false);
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
    public static FragmentMyAppBinding bind(@NonNull View rootView) {
        int id = R.id.btn_add_app;
        ImageView btnAddApp = ViewBindings.findChildViewById(rootView, id);
        if (btnAddApp != null) {
            id = R.id.fl_top;
            // fl_top must exist but is not kept.
            if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // The layout root must be a ConstraintLayout, or this cast throws.
                    return new FragmentMyAppBinding((ConstraintLayout) rootView, btnAddApp, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

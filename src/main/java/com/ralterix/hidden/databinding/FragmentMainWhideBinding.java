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

public final class FragmentMainWhideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout btnIcon;

    @NonNull
    public final ImageView btnPassword;

    @NonNull
    public final ConstraintLayout btnTip;

    @NonNull
    public final ConstraintLayout btnTip2;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final RecyclerView mustRecyclerView;

    public FragmentMainWhideBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout btnIcon, @NonNull ImageView btnPassword, @NonNull ConstraintLayout btnTip, @NonNull ConstraintLayout btnTip2, @NonNull FrameLayout mustAdFl, @NonNull RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.btnIcon = btnIcon;
        this.btnPassword = btnPassword;
        this.btnTip = btnTip;
        this.btnTip2 = btnTip2;
        this.mustAdFl = mustAdFl;
        this.mustRecyclerView = mustRecyclerView;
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
    public static FragmentMainWhideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainWhideBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_whide, parent, false);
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
    public static FragmentMainWhideBinding bind(@NonNull View rootView) {
        int id = R.id.btn_icon;
        ConstraintLayout btnIcon = ViewBindings.findChildViewById(rootView, id);
        if (btnIcon != null) {
            id = R.id.btn_password;
            ImageView btnPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPassword != null) {
                id = R.id.btn_tip;
                ConstraintLayout btnTip = ViewBindings.findChildViewById(rootView, id);
                if (btnTip != null) {
                    id = R.id.btn_tip2;
                    ConstraintLayout btnTip2 = ViewBindings.findChildViewById(rootView, id);
                    if (btnTip2 != null) {
                        id = R.id.must_ad_fl;
                        FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
                        if (mustAdFl != null) {
                            id = R.id.must_recycler_view;
                            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                            if (mustRecyclerView != null) {
                                id = R.id.title_bar;
                                // title_bar must exist but is not kept.
                                if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    // The layout root must be a ConstraintLayout, or this cast throws.
                                    return new FragmentMainWhideBinding((ConstraintLayout) rootView, btnIcon, btnPassword, btnTip, btnTip2, mustAdFl, mustRecyclerView);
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

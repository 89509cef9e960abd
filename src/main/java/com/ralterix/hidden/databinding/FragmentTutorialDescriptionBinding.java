package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class FragmentTutorialDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final RecyclerView rvList;

    public FragmentTutorialDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvList = rvList;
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
    public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialDescriptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_description, parent, false);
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
    public static FragmentTutorialDescriptionBinding bind(@NonNull View rootView) {
        int id = R.id.ad_container;
        CardView adContainer = ViewBindings.findChildViewById(rootView, id);
        if (adContainer != null) {
            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList != null) {
                id = R.id.status_bar_view;
                // status_bar_view must exist but is not kept.
                if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_title;
                    // tv_title must exist but is not kept.
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        return new FragmentTutorialDescriptionBinding((ConstraintLayout) rootView, adContainer, rvList);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

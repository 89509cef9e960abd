package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentTutorialBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DotsIndicator mustDotsIndicator;

    @NonNull
    public final RecyclerView mustRecyclerView;

    @NonNull
    public final TextView mustTitleTv;

    public FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull DotsIndicator mustDotsIndicator, @NonNull RecyclerView mustRecyclerView, @NonNull TextView mustTitleTv) {
        this.rootView = rootView;
        this.mustDotsIndicator = mustDotsIndicator;
        this.mustRecyclerView = mustRecyclerView;
        this.mustTitleTv = mustTitleTv;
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
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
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
    public static FragmentTutorialBinding bind(@NonNull View rootView) {
        int id = R.id.must_dots_indicator;
        DotsIndicator mustDotsIndicator = ViewBindings.findChildViewById(rootView, id);
        if (mustDotsIndicator != null) {
            id = R.id.must_recycler_view;
            RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mustRecyclerView != null) {
                id = R.id.must_title_tv;
                TextView mustTitleTv = ViewBindings.findChildViewById(rootView, id);
                if (mustTitleTv != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    return new FragmentTutorialBinding((LinearLayout) rootView, mustDotsIndicator, mustRecyclerView, mustTitleTv);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Gives typed access to a ConstraintLayout root with an ImageView, a RecyclerView and a
 * ViewPager2. bind looks the three children up by id and either returns a complete binding or
 * throws. There is no inflate here, so the caller must inflate the layout and pass its root to
 * bind.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csct.ctcalculator.R;

public final class FragmentTutorialNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    public FragmentTutorialNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rvIndicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rvIndicator = rvIndicator;
        this.viewPager = viewPager;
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
    public static FragmentTutorialNewBinding bind(@NonNull View rootView) {
        // Lookups run in field order with id set before each one, so a null result leaves id
        // naming the missing child for the throw below.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.rv_indicator;
            RecyclerView rvIndicator = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicator != null) {
                id = R.id.view_pager;
                ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast assumes the bound root is a ConstraintLayout; any other root type
                    // fails here with ClassCastException rather than the missing-view message.
                    return new FragmentTutorialNewBinding((ConstraintLayout) rootView, ivBack, rvIndicator, viewPager);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

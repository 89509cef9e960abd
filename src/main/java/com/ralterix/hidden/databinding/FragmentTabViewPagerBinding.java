/*
 * inflate builds the fragment layout and may attach it to a parent. bind then finds the pager by
 * must_view_pager and wraps both; bind alone suits a view that is already inflated. A missing
 * pager throws a NullPointerException naming the id.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csct.ctcalculator.R;

/**
 * Binding of fragment_tab_view_pager: the ConstraintLayout root and its ViewPager2.
 */
public final class FragmentTabViewPagerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    public FragmentTabViewPagerBinding(ConstraintLayout constraintLayout, ViewPager2 viewPager2) {
        this.rootView = constraintLayout;
        this.viewPager = viewPager2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTabViewPagerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; passing false here keeps the inflater from
        // adding the view itself.
        View root = inflater.inflate(R.layout.fragment_tab_view_pager, parent, false);
        if (attachToParent) {
            // The view is added here instead, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentTabViewPagerBinding bind(@NonNull View rootView) {
        // Only must_view_pager is required, and it is kept in the viewPager field.
        int id = R.id.must_view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            // rootView must be a ConstraintLayout, or this cast throws.
            return new FragmentTabViewPagerBinding((ConstraintLayout) rootView, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Binds the activity_main layout, a ConstraintLayout root holding a tab LinearLayout and a
 * ViewPager2. inflate creates the tree unattached and passes it to bind, which returns an instance
 * only after both children are found by id.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csct.ctcalculator.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout mustTabLl;

    @NonNull
    public final ViewPager2 mustViewPager;

    public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout mustTabLl, @NonNull ViewPager2 mustViewPager) {
        this.rootView = rootView;
        this.mustTabLl = mustTabLl;
        this.mustViewPager = mustViewPager;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with no parent and is not attached; the caller installs getRoot()
        // itself.
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // The lookups run in order: if must_tab_ll is missing, must_view_pager is never searched,
        // and id still names must_tab_ll when the exception is built.
        int id = R.id.must_tab_ll;
        LinearLayout mustTabLl = ViewBindings.findChildViewById(rootView, id);
        if (mustTabLl != null) {
            id = R.id.must_view_pager;
            ViewPager2 mustViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mustViewPager != null) {
                // Casting rootView assumes a ConstraintLayout root; any other root type throws
                // ClassCastException.
                return new ActivityMainBinding((ConstraintLayout) rootView, mustTabLl, mustViewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

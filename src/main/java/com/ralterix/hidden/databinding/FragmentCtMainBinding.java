/*
 * Holds a ConstraintLayout root and six child views as final fields: three plain Views, a Banner,
 * a CircleIndicator and a ViewPager2. The constructor stores the given views as they are, with no
 * lookup or check.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentCtMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only the View API is reachable through this field and the two after
     * it.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final View bgView2;

    @NonNull
    public final View bgView3;

    @NonNull
    public final Banner mustBanner;

    @NonNull
    public final CircleIndicator mustCircleIndicator;

    @NonNull
    public final ViewPager2 viewPage;

    /**
     * bgView, bgView2 and bgView3 share a type and sit side by side, so their order must be kept
     * by the caller; a swap compiles.
     */
    public FragmentCtMainBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView, @NonNull View bgView2, @NonNull View bgView3, @NonNull Banner mustBanner, @NonNull CircleIndicator mustCircleIndicator, @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.bgView2 = bgView2;
        this.bgView3 = bgView3;
        this.mustBanner = mustBanner;
        this.mustCircleIndicator = mustCircleIndicator;
        this.viewPage = viewPage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}

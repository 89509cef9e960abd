package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.csct.ctcalculator.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentCtMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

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

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentCtMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCtMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ct_main, parent, false);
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
    public static FragmentCtMainBinding bind(@NonNull View rootView) {
        int id = R.id.bg_view;
        View bgView = ViewBindings.findChildViewById(rootView, id);
        if (bgView != null) {
            id = R.id.bg_view2;
            View bgView2 = ViewBindings.findChildViewById(rootView, id);
            if (bgView2 != null) {
                id = R.id.bg_view3;
                View bgView3 = ViewBindings.findChildViewById(rootView, id);
                if (bgView3 != null) {
                    id = R.id.iv_main_top;
                    // iv_main_top must exist but is not kept.
                    if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.ll_info;
                        // ll_info must exist but is not kept.
                        if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                            id = R.id.ll_position;
                            // ll_position must exist but is not kept.
                            if (((LinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.must_banner;
                                Banner mustBanner = ViewBindings.findChildViewById(rootView, id);
                                if (mustBanner != null) {
                                    id = R.id.must_circle_indicator;
                                    CircleIndicator mustCircleIndicator = ViewBindings.findChildViewById(rootView, id);
                                    if (mustCircleIndicator != null) {
                                        id = R.id.view_page;
                                        ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
                                        if (viewPage != null) {
                                            // The layout root must be a ConstraintLayout, or this cast throws.
                                            return new FragmentCtMainBinding((ConstraintLayout) rootView, bgView, bgView2, bgView3, mustBanner, mustCircleIndicator, viewPage);
                                        }
                                    }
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

/*
 * Moves the page highlight for CTMainFragment's pager. When page 0, 1 or 2 is selected, the
 * matching background view (bgView, bgView2 or bgView3) gets bg_page_select and the other two get
 * bg_page_select_un. Any other position changes nothing.
 */
package com.ralterix.hidden.ui.main;

import androidx.viewpager2.widget.ViewPager2;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentCtMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CTMainPageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public CTMainPageIndicatorCallback(CTMainFragment fragment) {
        super();
        // Keeps the fragment so each page change can read the fragment's current dataBinding, not
        // a copy taken at construction.
        this.fragment = fragment;
    }

    public final CTMainFragment fragment;

    /**
     * No-op. The highlight depends only on the page finally selected, not on scroll offsets or
     * scroll state.
     */
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Worked case: selecting position 1 sets bgView and bgView3 to the unselected drawable and
     * bgView2 to the selected one. The binding is read from the fragment on every call, and an
     * unassigned binding throws UninitializedPropertyAccessException.
     */
    @Override
    public final void onPageSelected(int position) {
        CTMainFragment fragment = this.fragment;
        if (position != 0) {
            if (position != 1) {
                if (position == 2) {
                    FragmentCtMainBinding mDataBinding = fragment.dataBinding;
                    if (mDataBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }

                    mDataBinding.bgView.setBackgroundResource(R.drawable.bg_page_select_un);
                    FragmentCtMainBinding mDataBinding2 = fragment.dataBinding;
                    if (mDataBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }

                    mDataBinding2.bgView2.setBackgroundResource(R.drawable.bg_page_select_un);
                    FragmentCtMainBinding mDataBinding3 = fragment.dataBinding;
                    if (mDataBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    }

                    mDataBinding3.bgView3.setBackgroundResource(R.drawable.bg_page_select);
                    return;
                }
                // Positions above 2 reach here and leave every background unchanged; with the
                // three pages CTMainFragment supplies they do not occur.
                return;
            }

            FragmentCtMainBinding mDataBinding4 = fragment.dataBinding;
            if (mDataBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }

            mDataBinding4.bgView.setBackgroundResource(R.drawable.bg_page_select_un);
            FragmentCtMainBinding mDataBinding5 = fragment.dataBinding;
            if (mDataBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }

            mDataBinding5.bgView2.setBackgroundResource(R.drawable.bg_page_select);
            FragmentCtMainBinding mDataBinding6 = fragment.dataBinding;
            if (mDataBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }

            mDataBinding6.bgView3.setBackgroundResource(R.drawable.bg_page_select_un);
            return;
        }

        FragmentCtMainBinding mDataBinding7 = fragment.dataBinding;
        if (mDataBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        mDataBinding7.bgView.setBackgroundResource(R.drawable.bg_page_select);
        FragmentCtMainBinding mDataBinding8 = fragment.dataBinding;
        if (mDataBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        mDataBinding8.bgView2.setBackgroundResource(R.drawable.bg_page_select_un);
        FragmentCtMainBinding mDataBinding9 = fragment.dataBinding;
        if (mDataBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        mDataBinding9.bgView3.setBackgroundResource(R.drawable.bg_page_select_un);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}

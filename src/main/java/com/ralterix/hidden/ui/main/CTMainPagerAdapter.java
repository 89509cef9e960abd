/*
 * Serves a fixed list of fragments to a ViewPager2. createFragment returns the list's instance at
 * the given position, and the item count is the list size.
 */
package com.ralterix.hidden.ui.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CTMainPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;
    public CTMainPagerAdapter(CTMainFragment fragment,ArrayList list) {
        super(fragment);
        this.fragments = list;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The pager asks only for positions 0 to size minus 1. Each entry must be a Fragment, or
        // the cast throws.
        Object obj = this.fragments.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}

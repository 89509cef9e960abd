package com.ralterix.hidden.views

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of a ViewPager2, one fragment each, hosted by a fragment or an activity. */
class ViewPagerFragmentAdapter : FragmentStateAdapter {
    /**
     * The caller's list is kept, not copied; a later change to it reaches the pages once the
     * adapter is notified.
     */
    private val fragments: ArrayList<Fragment>

    constructor(fragment: Fragment, fragments: ArrayList<Fragment>) : super(fragment) {
        this.fragments = fragments
    }

    constructor(activity: FragmentActivity, fragments: ArrayList<Fragment>) : super(activity) {
        this.fragments = fragments
    }

    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
}

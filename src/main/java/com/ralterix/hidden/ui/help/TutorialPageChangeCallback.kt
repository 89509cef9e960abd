/*
 * On each page change, marks only the page whose index equals the new position as selected and
 * resubmits the flags to the indicator.
 */
package com.ralterix.hidden.ui.help

import androidx.viewpager2.widget.ViewPager2

class TutorialPageChangeCallback(private val fragment: TutorialNewFragment): ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.tutorialPages.forEach {
            it.selected = it.index == position
        }
        fragment.mIndicator.setList(fragment.tutorialPages.map { it.selected })
    }
}

/*
 * Adapts a PagerGridLayoutManager to the dots indicator's Pager interface: count and current item
 * come from the layout manager's pages, and setCurrentItem scrolls to a page. The layout manager
 * holds a single listener, so adding one replaces the previous listener and removing one sets it
 * to null.
 */
package helpers

import com.ralterix.hidden.ui.help.TutorialFragment
import com.shencoder.pagergridlayoutmanager.PagerGridLayoutManager
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.OnPageChangeListenerHelper

/** Lets the dots indicator of the tutorial articles follow the article pager's pages. */
class TutorialPagerController(
    private val layoutManager: PagerGridLayoutManager,
    private val fragment: TutorialFragment,
) : BaseDotsIndicator.Pager {
    override val isNotEmpty: Boolean
        get() = count > 0
    override val isEmpty: Boolean
        get() = count == 0
    override val count: Int
        get() = layoutManager.pagerCount
    override val currentItem: Int
        get() = layoutManager.currentPagerIndex

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        // smoothScroll is ignored, and the layout manager scrolls the same way either way.
        layoutManager.scrollToPagerIndex(item)
    }

    override fun removeOnPageChangeListener() {
        layoutManager.setPagerChangedListener(null)
    }

    override fun addOnPageChangeListener(onPageChangeListenerHelper: OnPageChangeListenerHelper) {
        layoutManager.setPagerChangedListener(object : PagerGridLayoutManager.PagerChangedListener {
            // When the page count changes, the fragment's indicator rebuilds its dots; a null
            // binding skips this.
            override fun onPagerCountChanged(pagerCount: Int) {
                fragment.binding?.mustDotsIndicator?.refreshDots()
            }

            override fun onPagerIndexSelected(prePagerIndex: Int, currentPagerIndex: Int) {
                // Reports the newly selected page with offset 0, so the indicator moves straight
                // to it with no partial scroll.
                onPageChangeListenerHelper.onPageScrolled(currentPagerIndex, 0f)
            }
        })
    }
}

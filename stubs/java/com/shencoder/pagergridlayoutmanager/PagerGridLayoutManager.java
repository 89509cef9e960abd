// Stands in for PagerGridLayoutManager (com.github.shenbengit:PagerGridLayoutManager), which no
// registry serves here: a horizontal grid that scrolls page by page. Only the members the app
// calls are declared.
package com.shencoder.pagergridlayoutmanager;

import androidx.recyclerview.widget.GridLayoutManager;

public class PagerGridLayoutManager extends GridLayoutManager {
    /** Told when the number of pages or the current page changes. */
    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }

    private final int pageSize;
    private int currentPagerIndex;
    private PagerChangedListener pagerChangedListener;

    public PagerGridLayoutManager(int rows, int columns) {
        super(null, rows, HORIZONTAL, false);
        this.pageSize = Math.max(1, rows * columns);
    }

    public int getPagerCount() {
        return (getItemCount() + pageSize - 1) / pageSize;
    }

    public int getCurrentPagerIndex() {
        return currentPagerIndex;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.pagerChangedListener = listener;
    }

    public void scrollToPagerIndex(int pagerIndex) {
        select(pagerIndex);
        scrollToPositionWithOffset(currentPagerIndex * pageSize, 0);
    }

    /** A swipe reports the page it comes to rest on. */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int first = findFirstCompletelyVisibleItemPosition();
        if (state == androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE && first >= 0) select(first / pageSize);
    }

    private void select(int pagerIndex) {
        int previous = currentPagerIndex;
        currentPagerIndex = Math.max(0, Math.min(pagerIndex, getPagerCount() - 1));
        if (pagerChangedListener != null && previous != currentPagerIndex) {
            pagerChangedListener.onPagerIndexSelected(previous, currentPagerIndex);
        }
    }

    @Override
    public void onItemsChanged(androidx.recyclerview.widget.RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        if (pagerChangedListener != null) {
            pagerChangedListener.onPagerCountChanged(getPagerCount());
        }
    }
}

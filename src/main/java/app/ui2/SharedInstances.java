package app.ui2;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public abstract class SharedInstances {
    /**
     * One load-more view, shared by every LoadMoreModule.
     */
    public static final SimpleLoadMoreView loadMoreView = new SimpleLoadMoreView();
}

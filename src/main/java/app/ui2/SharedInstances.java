package app.ui2;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

public abstract class SharedInstances {
    /**
     * One load-more view, shared as the dispatcher by every DataChangeListener.
     */
    public static final SimpleLoadMoreView placeholder = new SimpleLoadMoreView();
}

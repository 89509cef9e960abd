/*
 * Holds load-more state for a BaseQuickAdapter: a state that starts at 1 and that
 * DispatchingClickListener sets to 2, the shared SimpleLoadMoreView, and an onLoadMore callback.
 * checkLoadMore schedules a ScrollCheckRunnable whose mode depends on the layout manager.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;

import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreModule {
    public final BaseQuickAdapter adapter;
    public int state;
    public final SimpleLoadMoreView loadMoreView;
    /** Told when the list asks for its next page. */
    public Runnable onLoadMore;
    public final boolean disabled;

    public LoadMoreModule(BaseQuickAdapter baseQuickAdapter) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "baseQuickAdapter");
        adapter = baseQuickAdapter;
        state = 1;
        loadMoreView = SharedInstances.loadMoreView;
        disabled = true;
    }

    public final void checkLoadMore() {
        // Returns early while disabled, when the adapter has no RecyclerView, or when that view
        // has no layout manager.
        if (disabled) {
            return;
        }
        RecyclerView recyclerView = adapter.getRecyclerViewOrNull();
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        if (layoutManager instanceof LinearLayoutManager) {
            // Passing owner first selects linear mode 0. GridLayoutManager, a LinearLayoutManager
            // subclass, also takes this branch, and any other manager gets no check.
            recyclerView.postDelayed(new ScrollCheckRunnable(this, layoutManager), 50L);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            recyclerView.postDelayed(new ScrollCheckRunnable(layoutManager, this), 50L);
        }
    }
}

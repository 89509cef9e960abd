/*
 * Runs one deferred end-of-list check for a LoadMoreModule, in linear mode 0 or staggered-grid
 * mode 1; the constructor that built the runnable fixes the mode.
 */
package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollCheckRunnable implements Runnable {
    public final int mode;
    public final RecyclerView.LayoutManager manager;
    public final LoadMoreModule owner;

    /**
     * Passing owner first selects mode 0, and run then casts manager to LinearLayoutManager.
     */
    public ScrollCheckRunnable(LoadMoreModule owner, RecyclerView.LayoutManager manager) {
        this.mode = 0;
        this.owner = owner;
        this.manager = manager;
    }

    /**
     * Passing manager first selects mode 1, and run then casts manager to
     * StaggeredGridLayoutManager.
     */
    public ScrollCheckRunnable(RecyclerView.LayoutManager manager, LoadMoreModule owner) {
        this.mode = 1;
        this.manager = manager;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Intrinsics.checkNotNull(owner, "this$0");
                Intrinsics.checkNotNull(manager, "$manager");
                LinearLayoutManager manager = (LinearLayoutManager)this.manager;
                // The end is reached when the last completely visible position plus one equals the
                // item count, e.g. position 9 with 10 items. With no fully visible item the
                // position is -1, which matches only an empty adapter.
                if (manager.findLastCompletelyVisibleItemPosition() + 1 == owner.adapter.getItemCount()) {
                    manager.findFirstCompletelyVisibleItemPosition();
                }
                return;
            }
            default: {
                Intrinsics.checkNotNull(manager, "$manager");
                Intrinsics.checkNotNull(owner, "this$0");
                androidx.recyclerview.widget.StaggeredGridLayoutManager manager = (androidx.recyclerview.widget.StaggeredGridLayoutManager)this.manager;
                int spanCount = manager.getSpanCount();
                // Each span writes its own last completely visible position into the array, and
                // the loop keeps the largest: spans reporting 7, 9 and 8 give 9. A span count of
                // zero skips the scan.
                int[] lastPositions = new int[spanCount];
                manager.findLastCompletelyVisibleItemPositions(lastPositions);
                if (spanCount != 0) {
                    int last = -1;
                    for (int span = 0; span < spanCount; span++) {
                        int value = lastPositions[span];
                        if (value > last) {
                            last = value;
                        }
                    }
                }
                owner.adapter.getItemCount();
                return;
            }
        }
    }
}

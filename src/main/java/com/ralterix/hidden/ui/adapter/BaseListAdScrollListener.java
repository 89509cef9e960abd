/*
 * Scroll listener that reacts when a RecyclerView's scroll state changes. When scrolling becomes
 * idle and the layout manager is a GridLayoutManager, it reads the first and last visible
 * positions. The idle and dragging states have their own cases, while settling and any other state
 * return at once.
 */
package com.ralterix.hidden.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * 列表滚动监听
 */
public final class BaseListAdScrollListener extends RecyclerView.OnScrollListener {

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                //滚动停止时
                RecyclerView.LayoutManager layoutManager1 = recyclerView.getLayoutManager();
                // The instanceof test is false for null, so a RecyclerView without a layout
                // manager skips the grid branch.
                if (layoutManager1 != null && layoutManager1 instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) layoutManager1;
                    layoutManager.findFirstVisibleItemPosition();
                    layoutManager.findLastVisibleItemPosition();
                    throw null;
                }
                throw null;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                throw null;
            default:
                // Settling, the state during a fling, reaches this branch and returns without
                // action.
                return;
        }
    }


}

package com.ralterix.hidden.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Span sizing for the grid used by the ad list.
 */
public final class BaseListAdAdapter$init$1$1 extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        throw null;
    }
}

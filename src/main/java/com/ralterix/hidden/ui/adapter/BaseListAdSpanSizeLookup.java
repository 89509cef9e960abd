/*
 * Span-size lookup that a GridLayoutManager consults to learn how many columns each adapter
 * position takes.
 */
package com.ralterix.hidden.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BaseListAdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        throw null;
    }
}

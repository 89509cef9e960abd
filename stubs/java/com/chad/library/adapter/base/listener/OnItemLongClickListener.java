// Stands in for BRVAH's OnItemLongClickListener (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x), which no
// registry serves here.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}

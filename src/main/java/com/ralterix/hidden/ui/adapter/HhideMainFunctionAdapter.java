/*
 * Shows main function entries, one row per item, with its icon resource, title and description.
 * Each view is fetched with getViewOrNull, so a layout missing an id simply leaves that field
 * unset and does not throw.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;

import kotlin.jvm.internal.Intrinsics;

import listing.MainFunctionItem;

public final class HhideMainFunctionAdapter
        extends BaseQuickAdapter<MainFunctionItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public HhideMainFunctionAdapter() {
        // Every row inflates item_hhide_main_function; null starts the adapter with an empty list.
        super(R.layout.item_hhide_main_function, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, MainFunctionItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView iconIv = holder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);
        TextView descTv = holder.getViewOrNull(R.id.must_desc_tv);
        // iconRes goes to setImageResource, so it must be a drawable resource id, not a drawable
        // object.
        if (iconIv != null) iconIv.setImageResource(item.iconRes);
        if (titleTv != null) titleTv.setText(item.title);
        if (descTv != null) descTv.setText(item.desc);
    }

}

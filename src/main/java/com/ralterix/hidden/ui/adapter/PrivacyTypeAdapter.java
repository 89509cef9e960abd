/*
 * Lists privacy type options. A row whose item is selected shows its divider and colors its text
 * with colorPrimary. Any other row hides the divider and uses a fixed dark text color.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;


import app.dialog.DisplayUtils;

import app.util.AndroidUtils;

import kotlin.jvm.internal.Intrinsics;

import models.PrivacyTypeItem;

public final class PrivacyTypeAdapter
        extends BaseQuickAdapter<PrivacyTypeItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public PrivacyTypeAdapter() {
        super(R.layout.item_privacy_type, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, PrivacyTypeItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        holder.setText(R.id.tv_content, item.title);
        // Both branches set the divider's visibility and the text color, so a recycled row never
        // keeps the look of its previous item.
        if (item.selected) {
            // setGone with false makes the divider visible; with true it removes the divider from
            // layout.
            holder.setGone(R.id.divider, false);
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(AndroidUtils.getAppCtx().getColor(R.color.colorPrimary));
        } else {
            holder.setGone(R.id.divider, true);
            TextView contentTv = holder.getView(R.id.tv_content);
            // Black is assigned first so the text still gets a color if parseColor throws.
            int color = Color.BLACK;
            try {
                color = Color.parseColor("#FF1C1C1C");
            } catch (Exception e) {
                // 解析失败时保留黑色
            }
            contentTv.setTextColor(color);
        }
    }
}

package com.ralterix.hidden.ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;

import config.Parameters;

import app.dialog.DisplayUtils;

import app.util.AndroidUtils;

import checks.Preconditions;

import models.PrivacyTypeItem;

public final class PrivacyTypeAdapter
        extends BaseQuickAdapter<PrivacyTypeItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public PrivacyTypeAdapter() {
        super(R.layout.item_privacy_type, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, PrivacyTypeItem item) {
        Preconditions.checkNotNullParameter(holder, "holder");
        Preconditions.checkNotNullParameter(item, "item");

        // The content text is cleared on every bind, so this adapter never shows text from the
        // item.
        holder.setText(R.id.tv_content, null);
        if (item.selected) {
            // A selected row shows the divider and the primary colour; an unselected row hides it.
            holder.setGone(R.id.divider, false);
            ((TextView) holder.getView(R.id.tv_content)).setTextColor(AndroidUtils.getAppContext().getColor(R.color.colorPrimary));
        } else {
            holder.setGone(R.id.divider, true);
            TextView contentTv = holder.getView(R.id.tv_content);
            Parameters parameters = DisplayUtils.parameters;
            // Opaque black as ARGB, kept as the colour if parsing fails.
            int color = -16777216;
            try {
                color = Color.parseColor("#FF1C1C1C");
            } catch (Exception e) {
                // 解析失败时保留黑色
            }
            contentTv.setTextColor(color);
        }
    }
}

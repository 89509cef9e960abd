/*
 * Lists issues as expandable rows: the description shows and the arrow points up only when the
 * item's expanded flag is true. The view_bg background is hidden on the last row only.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;

import items.IssueItem;

import kotlin.jvm.internal.Intrinsics;

public final class IssueAdapter extends BaseQuickAdapter<IssueItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    public IssueAdapter() {
        super(R.layout.item_issue, null);
    }

    @Override
    public final void convert(@androidx.annotation.NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder holder, IssueItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // getView, unlike getViewOrNull, expects each of these ids to exist in item_issue, so a
        // layout without one fails on bind.
        TextView issueTitle = holder.getView(R.id.tv_title);
        TextView issueDes = holder.getView(R.id.tv_des);
        ImageView issueArrow = holder.getView(R.id.iv_arrow);
        View viewBg = holder.getView(R.id.view_bg);

        issueTitle.setText(item.title);
        issueDes.setText(item.desc);
        // Comparing with areEqual against true treats a null expanded value the same as false, so
        // the row stays collapsed.
        if (Intrinsics.areEqual(item.expanded, true)) {
            issueArrow.setImageResource(R.drawable.icon_arrow_top);
            issueDes.setVisibility(View.VISIBLE);
        } else {
            issueArrow.setImageResource(R.drawable.icon_arrow_bot);
            issueDes.setVisibility(View.GONE);
        }
        // Example: with 5 items, only the row whose binding position is 4 hides view_bg, and rows
        // 0 to 3 show it.
        if (holder.getBindingAdapterPosition() == getItemCount() - 1) {
            viewBg.setVisibility(View.GONE);
        } else {
            viewBg.setVisibility(View.VISIBLE);
        }
    }


}

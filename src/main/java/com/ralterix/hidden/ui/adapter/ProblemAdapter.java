/*
 * Lists articles as expandable question rows. When a row's layout position is in
 * expandedPositions, its content is shown and the arrow turned 180 degrees; otherwise the content
 * is hidden and the arrow reset. Expansion is keyed by position, not by article.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.ArticleBean;

import app.util.ViewUtils;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ProblemAdapter
        extends BaseQuickAdapter<ArticleBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Holds layout positions as boxed Integers, matched with contains; a stored position stays
     * expanded for whichever article later sits there.
     */
    public final ArrayList expandedPositions = new ArrayList();

    public ProblemAdapter() {
        super(R.layout.item_problem, null);

    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ArticleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = holder.getViewOrNull(R.id.tv_title);
        ImageView ivArrow = holder.getViewOrNull(R.id.iv_arrow);
        TextView tvContent = holder.getViewOrNull(R.id.tv_content);
        if (tvTitle != null) tvTitle.setText(item.getTitle());
        if (tvContent != null) tvContent.setText(item.getContent());
        // The int position is autoboxed for contains. Example: with 3 and 5 stored, only the rows
        // at positions 3 and 5 show their content.
        if (expandedPositions.contains(holder.getLayoutPosition())) {
            // 展开状态
            if (tvContent != null) ViewUtils.show(tvContent);
            if (ivArrow != null) ivArrow.setRotation(180f);
        } else {
            // 关闭状态
            if (tvContent != null) ViewUtils.hide(tvContent);
            // Both states set visibility and rotation, so a recycled row never keeps its previous
            // item's state.
            if (ivArrow != null) ivArrow.setRotation(0f);
        }

    }
}

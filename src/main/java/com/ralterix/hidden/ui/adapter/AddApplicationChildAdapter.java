/*
 * Lists app items with an icon, a name and an add control whose state depends on whether the
 * item's package name is in addedPackageNames. Callers replace that list through
 * replaceAddedPackages, which rebinds every row so each add or added mark matches the new
 * contents. The constructor flag picks the vertical row layout or the other one, and the
 * no-argument constructor picks vertical.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;

import java.util.ArrayList;

import app.hidden.apps.AppItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * 添加应用列表，isVertical 为 true 时使用垂直布局。
 */
public final class AddApplicationChildAdapter
        extends BaseQuickAdapter<AppItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Holds the package names already added; binding compares each item's package name against it
     * with contains, so entries must be strings for a match to occur.
     */
    public final ArrayList addedPackageNames = new ArrayList();

    public AddApplicationChildAdapter() {
        this(true);
    }

    public AddApplicationChildAdapter(boolean isVertical) {
        // When isVertical is true, each row inflates the vertical layout; otherwise it inflates
        // the plain child layout. Null starts the adapter with no data.
        super(isVertical ? R.layout.item_add_application_child_vertical : R.layout.item_add_application_child, null);
    }


    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, AppItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        ImageView ivIcon = holder.getViewOrNull(R.id.iv_icon);
        TextView tvName = holder.getViewOrNull(R.id.tv_name);
        holder.getViewOrNull(R.id.any_add);
        holder.getViewOrNull(R.id.any_is_add);
        if (ivIcon != null) ivIcon.setImageDrawable(item.icon);
        if (tvName != null) tvName.setText(item.name);

        // 根据是否已添加显示按钮文字
        String packageName = item.packageName;
        // A null package name is compared as an empty string, so it counts as added only if the
        // list itself holds an empty string.
        if (addedPackageNames.contains(packageName!=null?packageName:"")){
            // Both branches set the label text, so a recycled row never keeps the label from its
            // previous item.
            // An added app shows its added mark in place of the add button, so it cannot be added again.
            holder.setGone(R.id.any_add, true).setGone(R.id.any_is_add, false);
            ShapeTextView textView = holder.getViewOrNull(R.id.tv_item_add_application);
            if (textView!=null){
                textView.setText("已添加");
            }
        }else{
            holder.setGone(R.id.any_add, false).setGone(R.id.any_is_add, true);
            ShapeTextView textView = holder.getViewOrNull(R.id.tv_item_add_application);
            if (textView!=null){
                textView.setText("添加");
            }
        }

    }

    public final void replaceAddedPackages(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Clearing before addAll replaces the contents rather than merging them.
        // notifyDataSetChanged then rebinds all rows, because any row's mark may have changed.
        addedPackageNames.clear();
        addedPackageNames.addAll(list);
        notifyDataSetChanged();

    }


}

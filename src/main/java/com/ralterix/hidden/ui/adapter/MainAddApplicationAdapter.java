/*
 * Multi-type grid adapter that mixes hidden-app cells (type 0) with banner ad cells (type 1); the
 * constructor maps each type to its own layout. App cells show the app's icon, with a fallback
 * drawable, and its label. They also hide the iv_icon view while keeping its selected state in
 * step with the item. Ad cells request a banner into their container only while it is empty, and
 * pass this adapter and the item along with the request.
 */
package com.ralterix.hidden.ui.adapter;

import app.common.MultiActionLambda;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.csct.ctcalculator.R;

import app.ads.flow.AdBannerLoader;


import kotlin.jvm.internal.Intrinsics;

import app.model.AppGridItem;

import entity.HiddenApp;

public final class MainAddApplicationAdapter
        extends BaseMultiItemQuickAdapter<AppGridItem, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Two-argument callback slot kept for callers; convert does not call it.
     */
    public kotlin.jvm.functions.Function2 deleteItemAction;

    public  MainAddApplicationAdapter() {
        // Null starts with no data. The type numbers registered here must match the item.type
        // values that convert branches on.
        super(null);
        // Provide layout for specified type

        addItemType(0, R.layout.item_main_add_application);
        addItemType(1, R.layout.layout_item_ad);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, AppGridItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        int type = item.type;

        // 加载图标和标题
        if (type == 0) {
            ImageView iconView = holder.getViewOrNull(R.id.must_icon_iv);
            TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);
            // hiddenApp is dereferenced without a null check, so every type-0 item needs a
            // non-null app.
            HiddenApp hiddenApp = item.app;
            if (iconView != null) {
                Drawable icon = hiddenApp.icon;
                iconView.setImageDrawable(icon != null ? icon : getContext().getDrawable(R.drawable.ic_uninstalled_logo));
            }
            if (titleTv != null) titleTv.setText(hiddenApp.label);

            View imageView = holder.getViewOrNull(R.id.iv_icon);
            if (imageView!=null){
                imageView.setVisibility(View.GONE);
                // The selected flag is set even while the view is hidden, so its state follows
                // item.selected on every bind.
                imageView.setSelected(item.selected);
            }

        }else if (type==1){
            // 广告容器为空时加载广告
            ViewGroup adContainer = holder.getView(R.id.fl_ad);
            // A container that already has a child is taken to hold a banner, so rebinding a
            // recycled ad cell does not start a second load.
            if (adContainer.getChildCount() >= 1) {
                return ;
            }

            // The cast requires the adapter's context to be an Activity; any other Context throws
            // ClassCastException here.
            Activity activity = (Activity)getContext();
            AdBannerLoader.loadBanner(activity, adContainer, new MultiActionLambda(3, this, item));
        }
    }


}

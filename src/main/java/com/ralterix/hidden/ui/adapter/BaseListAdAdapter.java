/*
 * Base RecyclerView adapter for lists that mix content rows, ad rows and an empty placeholder.
 * onCreateViewHolder maps view type 0 to an ad holder, type 1 to a content holder inflated from
 * the subclass's getItemLayoutId, and any other type to an empty holder. Subclasses supply that
 * item layout and an initAdLayout hook, which runs before each ad row is inflated. Binding an
 * empty holder clears its container.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.csct.ctcalculator.R;

import kotlin.jvm.internal.Intrinsics;

import app.hidden.apps.AdViewHolder;
import app.hidden.apps.DataViewHolder;
import app.hidden.apps.EmptyViewHolder;

public abstract class BaseListAdAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 创建广告项前调用
     */
    public abstract void initAdLayout();

    /**
     * 列表项布局 ID
     */
    public abstract int getItemLayoutId();


    @Override
    public final int getItemCount() {
        throw null;
    }


    @Override
    public final int getItemViewType(int position) {
        throw null;
    }



    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof EmptyViewHolder) {
            // 处理空视图
            ViewGroup emptyContainer = (LinearLayout) ((EmptyViewHolder) holder).itemView.findViewById(R.id.container);
            if (emptyContainer != null) {
                // Removing all children ensures no views added to the placeholder earlier remain
                // when it is bound again.
                emptyContainer.removeAllViews();
            }
        } else if (holder instanceof DataViewHolder) {
            throw null;
        } else if (holder instanceof AdViewHolder) {
            throw null;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
        Intrinsics.checkNotNullParameter(p, "parent");
        // Type 0 builds an ad row, type 1 a content row; the ad layout hook runs before inflation.
        if (viewType == 0) {

            LayoutInflater inflater = LayoutInflater.from(p.getContext());
            initAdLayout();
            // Passing the parent with attachToRoot false gives the view the parent's layout
            // params, while leaving attachment to the RecyclerView itself.
            View view = inflater.inflate(R.layout.layout_item_ad, p, false);

            return new AdViewHolder(view);

        } else if (viewType == 1) {
            View  itemView = LayoutInflater.from(p.getContext()).inflate(getItemLayoutId(), p, false);
            return new DataViewHolder(itemView);
        }else {
            // Any view type other than 0 or 1, including negative values, falls through to the
            // empty placeholder layout.
            View  itemView = LayoutInflater.from(p.getContext()).inflate(R.layout.item_empty, p, false);
            return new EmptyViewHolder(itemView);
        }
    }

}

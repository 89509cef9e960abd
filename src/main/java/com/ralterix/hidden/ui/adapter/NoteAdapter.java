/*
 * Binds note records to rows showing the content, the creation time and a thumbnail loaded with
 * Glide. Only the first comma-separated entry of the note's urls string is loaded as the image.
 */
package com.ralterix.hidden.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.NoteBean;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NoteAdapter
        extends BaseQuickAdapter<NoteBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public NoteAdapter() {
        super(R.layout.item_note, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, NoteBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvName = holder.getViewOrNull(R.id.tv_name);
        TextView tvTime = holder.getViewOrNull(R.id.tv_time);
        // iv_img is fetched with getView, so it must exist in item_note, unlike the optional name
        // and time views.
        ImageFilterView ivImg = holder.getView(R.id.iv_img);
        if (tvName != null) tvName.setText(item.getContent());
        if (tvTime != null) tvTime.setText(item.getCreated_time());
        Context context = getContext();
        RequestManager requestManager = Glide.with(context);
        String urls = item.getUrls();
        // Example: urls "a.jpg,b.jpg" splits into two parts and only "a.jpg" is requested. A
        // string without commas is loaded whole, and a null urls string passes null to Glide as
        // the model.
        requestManager.load(urls != null ? StringsKt.split(urls, new String[]{","}, false, 0).get(0) : null).into(ivImg);
    }

}

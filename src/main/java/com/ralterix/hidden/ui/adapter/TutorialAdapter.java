/*
 * Binds tutorial articles to rows with an optional title, the content text and up to two images
 * loaded by Glide. A null or empty title hides the title view. A null or empty url list makes the
 * image area invisible. Otherwise the first url fills the first image at original size. The second
 * url, if present, fills the second image, which is set invisible when only one url exists.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.android.repository.network.api.model.ArticleBean;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialAdapter
        extends BaseQuickAdapter<ArticleBean, com.chad.library.adapter.base.viewholder.BaseViewHolder> {
    public TutorialAdapter() {
        super(R.layout.item_tutorial, null);
    }

    @Override
    public final void convert(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, ArticleBean item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView tvTitle = holder.getViewOrNull(R.id.tv_title);
        TextView tvContent = holder.getViewOrNull(R.id.tv_content);
        View imageListContainer = holder.getViewOrNull(R.id.images);
        ImageView ivImage1 = holder.getViewOrNull(R.id.iv_image_1);
        ImageView ivImage2 = holder.getViewOrNull(R.id.iv_image_2);
        String title = item.getTitle();
        // Both title branches set visibility, so a recycled row that showed a title hides it again
        // when the new item has none.
        if (title == null || title.length() == 0) {
            if (tvTitle != null) {
                ViewUtils.hide(tvTitle);
            }
        } else {
            if (tvTitle != null) {
                tvTitle.setText(item.getTitle());
            }
            if (tvTitle != null) {
                ViewUtils.show(tvTitle);
            }
        }
        if (tvContent != null) {
            tvContent.setText(item.getContent());
        }
        Collection urls = item.getUrls();
        if (urls == null || urls.isEmpty()) {
            if (imageListContainer != null) {
                // INVISIBLE keeps the space the image area takes in the layout while showing
                // nothing.
                imageListContainer.setVisibility(View.INVISIBLE);
            }
        } else {
            if (imageListContainer != null) {
                ViewUtils.show(imageListContainer);
            }
            if (ivImage1 != null) {
                // Glide.with on a view ties the request to the lifecycle of the host that holds
                // that view.
                RequestManager requestManager = Glide.with(ivImage1);
                ArrayList urls2 = item.getUrls();
                Intrinsics.checkNotNull(urls2);
                // SIZE_ORIGINAL in both dimensions asks Glide to decode at the image's full size,
                // not the view's size. The non-null check guards the fresh getUrls call, since the
                // earlier emptiness test read it separately.
                requestManager.load((String) urls2.get(0)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(ivImage1);
            }
            if (ivImage2 != null) {
                ArrayList urls3 = item.getUrls();
                Intrinsics.checkNotNull(urls3);
                // Example: with one url the second image is set invisible; with three urls only
                // the first two are shown and the third is ignored.
                if (urls3.size() > 1) {
                    RequestManager requestManager2 = Glide.with(ivImage2);
                    ArrayList urls4 = item.getUrls();
                    Intrinsics.checkNotNull(urls4);
                    requestManager2.load((String) urls4.get(1)).into(ivImage2);
                    // show runs after the load is started, so a row that set the second image
                    // invisible for a one-url item makes it visible again on rebind.
                    ViewUtils.show(ivImage2);
                } else {
                    ivImage2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}

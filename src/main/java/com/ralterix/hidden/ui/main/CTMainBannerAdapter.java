/*
 * Binds each banner page by loading its data item, a drawable resource id, with Glide into the
 * holder's image view, scaled with fitCenter.
 */
package com.ralterix.hidden.ui.main;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CTMainBannerAdapter extends BannerImageAdapter {

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder bannerHolder = (BannerImageHolder) holder;
        // Data must be a Number, such as the Integer drawable ids CTMainFragment supplies; any
        // other type throws ClassCastException here.
        int intValue = ((Number) data).intValue();
        Intrinsics.checkNotNullParameter(bannerHolder, "holder");
        Glide.with(bannerHolder.itemView).load(intValue).fitCenter().into(bannerHolder.imageView);
    }

    public CTMainBannerAdapter(List list) {
        super(list);
    }
}

package com.ralterix.hidden.ui.main;

import com.bumptech.glide.b;
import com.bumptech.glide.o;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import f2.a_2;

import java.util.List;

import q0.d;

import y1.n;
import y1.u_2;

/**
 * Banner adapter whose data items are drawable resource ids; each is loaded into the holder's
 * ImageView with a transform.
 */
public final class CTMainFragment$initBanner$1 extends BannerImageAdapter {

    @Override
    public final void onBindView(Object holder, Object data, int position, int size) {
        BannerImageHolder holder2 = (BannerImageHolder) holder;
        // Data must be a Number; any other type fails the cast.
        int intValue = ((Number) data).intValue();
        d.n(holder2, "holder");
        a_2 request = b.e(holder2.itemView).k(intValue);
        request.getClass();
        ((o) request.l(n.a, new u_2(), true)).z(holder2.imageView);
    }

    public CTMainFragment$initBanner$1(List list) {
        super(list);
    }
}

/*
 * Binds hidden-app entries into rows of an ad-capable quick adapter, showing each app's icon and
 * label. prepareAd is left empty, so it adds no ad setup of its own, and the protected constructor
 * passes null to the base class.
 */
package com.ralterix.hidden.ui.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter;

import kotlin.jvm.internal.Intrinsics;

import entity.HiddenApp;

public final class AdMainAddApplicationAdapter extends BaseQuickAdAdapter<HiddenApp> {

    @Override
    public final void prepareAd() {
    }

    @Override
    public final void convertNote(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, HiddenApp slot) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Both views are fetched with getViewOrNull, so a row layout that lacks either id simply
        // skips that field instead of failing.
        ImageView iconView = holder.getViewOrNull(R.id.must_icon_iv);
        TextView titleTv = holder.getViewOrNull(R.id.must_title_tv);

        if (iconView != null) {
            Drawable icon = slot.icon;
            // An app with no stored icon falls back to the ic_uninstalled_logo drawable, so the
            // cell is never left blank.
            iconView.setImageDrawable(icon != null ? icon : getContext().getDrawable(R.drawable.ic_uninstalled_logo));
        }

        if (titleTv != null) titleTv.setText(slot.label);
    }

    protected AdMainAddApplicationAdapter() {
        super(null);
    }
}

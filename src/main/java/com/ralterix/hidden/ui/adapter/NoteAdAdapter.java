/*
 * Binds note entries into an ad-capable quick adapter built for a FragmentActivity. It fills each
 * row's name view with the note's title and its time view with the note's date. prepareAd is left
 * empty, so this class adds no ad setup.
 */
package com.ralterix.hidden.ui.adapter;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class NoteAdAdapter extends BaseQuickAdAdapter<NoteLocalBean> {

    public NoteAdAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public final void prepareAd() {
    }

    @Override
    public final void convertNote(com.chad.library.adapter.base.viewholder.BaseViewHolder holder, NoteLocalBean noteLocalBean) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getViewOrNull lets a row layout omit either text view without failing.
        TextView tvName = holder.getViewOrNull(R.id.tv_name);
        TextView tvTime = holder.getViewOrNull(R.id.tv_time);
        if (tvName != null) tvName.setText(noteLocalBean.getTitle());
        if (tvTime != null) tvTime.setText(noteLocalBean.getDate());

    }
}

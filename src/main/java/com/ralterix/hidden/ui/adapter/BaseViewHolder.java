/*
 * Abstract RecyclerView view holder that passes the row view straight to the platform base class.
 */
package com.ralterix.hidden.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}

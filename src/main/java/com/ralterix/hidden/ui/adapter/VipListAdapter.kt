package com.ralterix.hidden.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csct.ctcalculator.R
import com.ralterix.android.repository.network.api.model.VipListBean

/** The VIP plans on VipActivity; the plan at [selectedPosition] is drawn selected. */
class VipListAdapter(layoutResId: Int, data: MutableList<VipListBean>) :
    BaseQuickAdapter<VipListBean, BaseViewHolder>(layoutResId, data) {
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: VipListBean) {
        holder.setText(R.id.tv_title, item.name ?: "")
        holder.setText(R.id.tv_price, item.price ?: "")
        holder.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
    }
}

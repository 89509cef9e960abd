// Stands in for BRVAH's BaseMultiItemQuickAdapter (com.github.CymChad:BaseRecyclerViewAdapterHelper
// 3.x), which no registry serves here.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A BaseQuickAdapter whose rows take their layout from each item's [MultiItemEntity.itemType]. */
abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<T>? = null,
) : BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = layouts.get(viewType)
        require(layoutResId != 0) { "ViewType: $viewType found layoutResId，please use addItemType() first!" }
        return createBaseViewHolder(parent, layoutResId)
    }

    /** Rows whose itemType is [type] are inflated from [layoutResId]. */
    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }
}

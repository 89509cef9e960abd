// Stands in for BRVAH's MultiItemEntity (com.github.CymChad:BaseRecyclerViewAdapterHelper 3.x),
// which no registry serves here.
package com.chad.library.adapter.base.entity

/** A row of a BaseMultiItemQuickAdapter; [itemType] picks the row's layout. */
interface MultiItemEntity {
    val itemType: Int
}

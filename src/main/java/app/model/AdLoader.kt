package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import entity.AdSlot

/** One cell of a hidden-app grid: a saved app (type 0, with its [slot]) or an ad cell (type 1). */
class AdLoader @JvmOverloads constructor(
    @JvmField val type: Int,
    @JvmField val slot: AdSlot? = null,
    @JvmField var selected: Boolean = false,
) : MultiItemEntity {
    override val itemType: Int
        get() = type
}

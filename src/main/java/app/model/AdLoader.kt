package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import entity.HiddenApp

/**
 * One cell of the hidden-app grids: a saved app ([type] 0, with its [slot]) or an ad ([type] 1).
 * [selected] marks the cell in selection mode.
 */
class AdLoader @JvmOverloads constructor(
    @JvmField val type: Int = 0,
    @JvmField val slot: HiddenApp? = null,
    @JvmField var selected: Boolean = false,
) : MultiItemEntity {
    override val itemType: Int get() = type
}

package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import entity.HiddenApp

/**
 * One cell of the hidden-app grids: a saved app ([type] 0, with its [app]) or an ad ([type] 1).
 * [selected] marks the cell in selection mode.
 */
class AppGridItem @JvmOverloads constructor(
    @JvmField val type: Int = 0,
    @JvmField val app: HiddenApp? = null,
    @JvmField var selected: Boolean = false,
) : MultiItemEntity {
    /**
     * Passed straight to the multi-type adapter, so type values must match its registered layouts.
     */
    override val itemType: Int get() = type
}

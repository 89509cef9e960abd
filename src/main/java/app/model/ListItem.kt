package app.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** Row kinds of the note list; [code] is the adapter's item type. */
enum class ItemType(val code: Int) {
    /**
     * code values are the adapter's view types; keep them unique and stable.
     */
    ITEM_DATA(0),
    ITEM_AD(1),
}

/** One row of the note list: a note ([ItemType.ITEM_DATA]) or an ad slot state ([ItemType.ITEM_AD]). */
class ListItem(val type: ItemType, val payload: Any) : MultiItemEntity {
    override val itemType: Int
        get() = type.code
}

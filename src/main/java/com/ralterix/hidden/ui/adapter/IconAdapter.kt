/*
 * Binds each IconItem's drawable into item_icon and marks as selected only the item equal to
 * selectedIcon. The selected cell has no margin and a visible tag. Every other cell has a 6dp
 * margin and an INVISIBLE tag, which still takes space, so cell sizes stay fixed. Setting
 * selectedIcon does not redraw rows by itself, so callers must notify the adapter.
 */
package com.ralterix.hidden.ui.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.hidden.apps.IconItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csct.ctcalculator.R
import app.dialog.DisplayUtils
import app.util.ViewUtils

class IconAdapter : BaseQuickAdapter<IconItem, BaseViewHolder>(R.layout.item_icon) {

    var selectedIcon: IconItem? = null

    override fun convert(holder: BaseViewHolder, item: IconItem) {
        val icon = holder.getViewOrNull<ImageView>(R.id.must_icon_iv)
        val tag = holder.getViewOrNull<View>(R.id.must_tag_any)

        icon?.setImageResource(item.iconRes)

        if (icon != null) {
            // This cast requires the icon's parent in item_icon to be a FrameLayout.
            val layoutParams = icon.layoutParams as FrameLayout.LayoutParams
            // The selected icon fills its cell and shows the tag; others get a margin
            if (selectedIcon == item) {
                val margin = DisplayUtils.dpToPx(0)
                layoutParams.setMargins(margin, margin, margin, margin)
                tag?.let { ViewUtils.show(it) }
            } else {
                val margin = DisplayUtils.dpToPx(6)
                layoutParams.setMargins(margin, margin, margin, margin)
                tag?.visibility = View.INVISIBLE
            }
            // Assigning the params back is what makes the new margins take effect.
            icon.layoutParams = layoutParams
        }
    }

}

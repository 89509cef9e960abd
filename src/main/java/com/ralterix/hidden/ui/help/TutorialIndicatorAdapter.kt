/*
 * Draws one indicator bar per Boolean in the list. A true item becomes an 18dp-wide bar in the
 * primary color and a false item a 6dp gray dot, so the selected tutorial page stands out.
 */
package com.ralterix.hidden.ui.help

import android.graphics.Color
import com.allen.library.shape.ShapeFrameLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csct.ctcalculator.R
import app.dialog.DisplayUtils
import app.util.AndroidUtils

class TutorialIndicatorAdapter(layoutResId: Int, data: MutableList<Boolean>) :
    BaseQuickAdapter<Boolean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Boolean) {
        val view = holder.getView<ShapeFrameLayout>(R.id.fl_shape)

        // Both branches set width and color because holders are recycled and would otherwise keep
        // the previous item's look.
        if (item) {
            val layoutParams = view.layoutParams
            layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            layoutParams.width = DisplayUtils.dpToPx(18)
            // Reassigning layoutParams requests a new layout; changing the width field alone would
            // not.
            view.layoutParams = layoutParams

            // If the view has no shape builder, the width still changes but the color does not.
            view.getShapeBuilder()?.run {
                setShapeSolidColor(AndroidUtils.getAppCtx().getColor(R.color.colorPrimary))
                into(view)
            }
        } else {
            val layoutParams = view.layoutParams
            layoutParams ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

            layoutParams.width = DisplayUtils.dpToPx(6)
            view.layoutParams = layoutParams
            view.getShapeBuilder()?.run {
                val parseColor = try { Color.parseColor("#999999") } catch (e: Exception) { Color.BLACK }
                setShapeSolidColor(parseColor)
                into(view)
            }
        }

    }
}

/*
 * Binds each TutorialItem to a grid cell by putting its title in tv_content and its icon in
 * iv_icon. The item's kind then picks a background fill and text colour pair for the cell. Kinds
 * 0, 1 and 2 each have their own pair. Any other kind leaves the shape and the text colour
 * untouched, so a recycled holder keeps whatever styling it had before.
 */
package com.ralterix.hidden.ui.help;

import android.graphics.Color;

import app.dialog.DisplayUtils;


import com.allen.library.shape.ShapeLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.csct.ctcalculator.R;

import java.util.List;

import com.allen.library.helper.ShapeBuilder;

import kotlin.jvm.internal.Intrinsics;

import model.TutorialItem;

/**
 * The layout passed as layoutResId must contain tv_content, iv_icon and ll_bg, and ll_bg must be a
 * ShapeLinearLayout, or the cast in convert fails.
 */
public final class TutorialDescriptionAdapter extends BaseQuickAdapter<TutorialItem, BaseViewHolder> {

    public TutorialDescriptionAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, TutorialItem item) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        baseViewHolder.setText(R.id.tv_content, item.title);
        baseViewHolder.setImageResource(R.id.iv_icon, item.iconRes);
        // Throws ClassCastException if ll_bg in the item layout is not a ShapeLinearLayout.
        ShapeLinearLayout shapeLinearLayout = (ShapeLinearLayout) baseViewHolder.getView(R.id.ll_bg);
        // Malformed colors fall back to black
        int textColor = Color.BLACK;
        // The kinds handled here, 0, 1 and 2, are the values TutorialDescriptionFragment gives its
        // items.
        int kind = item.kind;
        if (kind == 0) {
            ShapeBuilder shapeBuilder = shapeLinearLayout.getShapeBuilder();
            // Without a shape builder the background is left as it is, but the text colour below
            // is still applied.
            if (shapeBuilder != null) {
                int solidColor = Color.BLACK;
                try {
                    solidColor = Color.parseColor("#FFEAE6FF");
                } catch (Exception e) {
                }
                shapeBuilder.setShapeSolidColor(solidColor);
                // Setting the solid colour has no visible effect until into() redraws the layout.
                shapeBuilder.into(shapeLinearLayout);
            }
            try {
                textColor = Color.parseColor("#FF4C459D");
            } catch (Exception e) {
            }
            baseViewHolder.setTextColor(R.id.tv_content, textColor);
        } else if (kind == 1) {
            // Same steps as kind 0 with a different colour pair.
            ShapeBuilder shapeBuilder2 = shapeLinearLayout.getShapeBuilder();
            if (shapeBuilder2 != null) {
                int solidColor = Color.BLACK;
                try {
                    solidColor = Color.parseColor("#FFEAF4FE");
                } catch (Exception e) {
                }
                // Sets the fill and redraws in one chained call, the same two steps kind 0 runs
                // separately.
                shapeBuilder2.setShapeSolidColor(solidColor).into(shapeLinearLayout);
            }
            try {
                textColor = Color.parseColor("#FF38638F");
            } catch (Exception e) {
            }
            baseViewHolder.setTextColor(R.id.tv_content, textColor);
        } else if (kind == 2) {
            // Same steps as kind 0 with a third colour pair.
            ShapeBuilder shapeBuilder3 = shapeLinearLayout.getShapeBuilder();
            if (shapeBuilder3 != null) {
                int solidColor = Color.BLACK;
                try {
                    solidColor = Color.parseColor("#FFDCF6ED");
                } catch (Exception e) {
                }
                shapeBuilder3.setShapeSolidColor(solidColor).into(shapeLinearLayout);
            }
            try {
                textColor = Color.parseColor("#FF548362");
            } catch (Exception e) {
            }
            baseViewHolder.setTextColor(R.id.tv_content, textColor);
        }
    }
}

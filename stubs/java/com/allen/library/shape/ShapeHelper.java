// Stands in for SuperTextView's shape views (com.github.lygttpod:SuperTextView, package
// com.allen.library.shape), which no registry serves here.
package com.allen.library.shape;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Draws the shape views' background: a solid colour from the layout, with rounded corners. */
final class ShapeHelper {
    private static final float CORNER_DP = 8f;

    private ShapeHelper() {
    }

    /** Replaces a plain colour background of the view by a rounded shape of that colour. */
    static void applyRoundedBackground(View view) {
        Drawable background = view.getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(((ColorDrawable) background).getColor());
            shape.setCornerRadius(CORNER_DP * view.getResources().getDisplayMetrics().density);
            view.setBackground(shape);
        }
    }
}

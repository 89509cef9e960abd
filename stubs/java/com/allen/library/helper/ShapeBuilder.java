// Stands in for SuperTextView's ShapeBuilder (package com.allen.library.helper), which no registry
// serves here. Only the members the app calls are declared.
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** Builds a solid background and sets it on a view. */
public class ShapeBuilder {
    private int solidColor;

    public ShapeBuilder setShapeSolidColor(int color) {
        this.solidColor = color;
        return this;
    }

    /** Sets the built shape as the view's background. */
    public void into(View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(solidColor);
        view.setBackground(shape);
    }
}

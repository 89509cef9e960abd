// Stands in for SuperTextView's ShapeFrameLayout (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

/** A FrameLayout whose solid colour background is drawn with rounded corners. */
public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        this(context, null);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeHelper.applyRoundedBackground(this);
        shapeBuilder.setShapeCornersRadius(8 * getResources().getDisplayMetrics().density);
    }

    /** The builder that redraws this view's background; never null. */
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

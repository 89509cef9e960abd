// Stands in for SuperTextView's ShapeFrameLayout (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

/** A FrameLayout whose solid colour background its shape builder redraws. */
public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        // Shape attributes in attrs are not read here, unlike SuperTextView's view, which applies
        // them.
        super(context, attrs);
    }

    /** The builder that redraws this view's background; never null. */
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

// Stands in for SuperTextView's ShapeLinearLayout (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.allen.library.helper.ShapeBuilder;

/** A LinearLayout whose solid colour background its shape builder redraws. */
public class ShapeLinearLayout extends LinearLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        // Shape attributes in attrs are not read here, unlike SuperTextView's view, which applies
        // them.
        super(context, attrs);
    }

    /** The builder that redraws this view's background; never null. */
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}

// Stands in for SuperTextView's ShapeTextView (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** A TextView whose solid colour background is drawn with rounded corners. */
public class ShapeTextView extends TextView {
    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ShapeHelper.applyRoundedBackground(this);
    }
}

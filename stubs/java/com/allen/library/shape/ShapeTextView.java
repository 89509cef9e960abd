// Stands in for SuperTextView's ShapeTextView (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

/** A TextView; the layouts give it no shape attributes, so it draws as one. */
public class ShapeTextView extends TextView {
    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

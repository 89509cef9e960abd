// Stands in for SuperTextView's ShapeRelativeLayout (package com.allen.library.shape), which no registry
// serves here.
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/** A RelativeLayout; the layouts give it no shape attributes, so it draws as one. */
public class ShapeRelativeLayout extends RelativeLayout {
    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

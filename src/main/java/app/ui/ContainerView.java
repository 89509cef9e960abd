package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * Only forwards the three-argument constructor to its FrameLayout base.
 */
public final class ContainerView extends FrameLayout {
    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

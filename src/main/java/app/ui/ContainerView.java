package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.widget.BaseContainerView;

/**
 * Only forwards the three-argument constructor to BaseContainerView.
 */
public final class ContainerView extends BaseContainerView {
    public ContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

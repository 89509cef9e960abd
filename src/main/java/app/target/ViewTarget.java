package app.target;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;

/**
 * Works out the size a view target loads at: the view's layout size less its padding, once layout
 * has given one. Callbacks wait in callbacks until PreDrawListener finds both sizes.
 */
public final class ViewTarget {
    /** Size not known yet. */
    public static final int PENDING_SIZE = 0;

    public final View view;
    public final ArrayList callbacks = new ArrayList();
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    public ViewTarget(View view) {
        this.view = view;
    }

    /**
     * A fixed layout-params size wins; otherwise the laid-out view size; a wrap-content side that
     * has been laid out loads at the screen's longer side.
     */
    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        // Padding comes off first; e.g. params 300 with padding 40 give 260.
        int adjustedParamSize = paramSize - paddingSize;
        // Zero or less means MATCH_PARENT (-1), WRAP_CONTENT (-2), or a size eaten by padding, so
        // it falls through to the view size.
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        // Only when no layout is pending; before that a zero view size just means not measured
        // yet.
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) {
            Context context = view.getContext();
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return Math.max(metrics.widthPixels, metrics.heightPixels);
        }
        return PENDING_SIZE;
    }
}

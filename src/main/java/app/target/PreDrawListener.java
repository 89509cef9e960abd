/*
 * Waits until a view has a usable layout size, then tells the pending Glide size callbacks what
 * size to load. On each pre-draw pass it gets the ViewTarget through a weak reference. It computes
 * width and height with the target's getTargetDimen, from the view's size, its layout params and
 * its padding. Once both values are positive or SIZE_ORIGINAL, it calls onSizeReady on every
 * queued callback. It then unregisters itself, clears the target's preDrawListener field and
 * empties the callback list, so later passes do nothing.
 */
package app.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Weak so a registered listener does not keep the target alive; once the target is collected,
     * each pass returns without work.
     */
    public final WeakReference<ViewTarget> targetRef;

    public PreDrawListener(ViewTarget target) {
        targetRef = new WeakReference<>(target);
    }

    @Override
    public final boolean onPreDraw() {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        ViewTarget target = targetRef.get();
        if (target != null) {
            ArrayList callbacks = target.callbacks;
            if (!callbacks.isEmpty()) {
                View view = target.view;
                int paddingLeft = view.getPaddingLeft();
                int horizontalPadding = view.getPaddingRight() + paddingLeft;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // A view with no layout params contributes 0 as its requested width.
                int paramWidth = layoutParams != null ? layoutParams.width : 0;
                int width = target.getTargetDimen(view.getWidth(), paramWidth, horizontalPadding);
                int paddingTop = view.getPaddingTop();
                int verticalPadding = view.getPaddingBottom() + paddingTop;
                ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                int paramHeight = layoutParams1 != null ? layoutParams1.height : 0;
                // For example, a view still at width 0 before layout fails the test below and
                // keeps waiting for a later pass.
                int height = target.getTargetDimen(view.getHeight(), paramHeight, verticalPadding);
                // Once both sizes are known, notify the waiting callbacks and stop listening.
                if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
                    // Iterates over a copy, so a callback that changes the list during onSizeReady
                    // cannot break the loop; the real list is cleared afterwards.
                    for (Iterator iterator = new ArrayList<>(callbacks).iterator(); iterator.hasNext();) {
                        SizeReadyCallback callback = (SizeReadyCallback) iterator.next();
                        ((SingleRequest) callback).onSizeReady(width, height);
                    }
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.removeOnPreDrawListener(target.preDrawListener);
                    }
                    target.preDrawListener = null;
                    callbacks.clear();
                }
            }
        }

        // Returning true lets the current draw proceed whether or not sizes were delivered.
        return true;
    }
}

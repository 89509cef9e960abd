/*
 * Base for Glide targets that always request the image at its original size and ignore lifecycle
 * and placeholder events. Subclasses supply only onLoadFailed and onResourceReady. Both dimensions
 * are fixed at Integer.MIN_VALUE, which Glide treats as Target.SIZE_ORIGINAL. The Request that
 * Glide hands over is stored and returned unchanged.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.SingleRequest;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget implements Target {
    public final int width;
    public final int height;

    public Request request;

    public BaseTarget() {
        // The checked values are constants, not parameters, and isValidDimensions accepts
        // SIZE_ORIGINAL, so this throw is not reached.
        if (!Util.isValidDimensions(Integer.MIN_VALUE, Integer.MIN_VALUE)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                    + " but given width: -2147483648 and height: -2147483648");
        }
        this.width = Integer.MIN_VALUE;
        this.height = Integer.MIN_VALUE;
    }

    /**
     * Answers at once with the fixed size. The callback is cast to SingleRequest, so any other
     * SizeReadyCallback type throws ClassCastException.
     */
    @Override
    
    public final void getSize(SizeReadyCallback cb) {
        ((SingleRequest) cb).onSizeReady(width, height);
    }

    @Override
    
    public final void setRequest( Request request) {
        // Stored so that getRequest can hand the same Request back to its caller.
        this.request = request;
    }

    @Override
    public final void removeCallback( SizeReadyCallback cb) {
        // Do nothing, we don't retain a reference to our callback.
    }

    @Override
    
    public final Request getRequest() {
        return request;
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        // Do nothing.
    }
}

/*
 * Contract for a load target: Glide lifecycle callbacks, notices for load start, failure, ready
 * and clear, size queries through SizeReadyCallback, and storage of the Request that drives the
 * load.
 */
package app.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {
    
    void onLoadStarted(Drawable placeholder);

    
    void onLoadFailed( Drawable errorDrawable);

    
    void onResourceReady( Object resource);

    
    void onLoadCleared( Drawable placeholder);

    
    void getSize( SizeReadyCallback cb);

    
    void removeCallback( SizeReadyCallback cb);

    
    void setRequest( Request request);

    
    Request getRequest();
}

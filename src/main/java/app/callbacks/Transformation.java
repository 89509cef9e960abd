package app.callbacks;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a resource into another resource.
 */
public interface Transformation 
{
    /**
     * Returns the resource to use next; it may be the same object passed in.
     */
    Resource transform(Resource resource, Options requestOptions);
}

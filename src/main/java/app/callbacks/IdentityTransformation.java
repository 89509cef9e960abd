/*
 * Provides a stateless Transformation that hands back the same resource and ignores the options.
 */
package app.callbacks;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation implements Transformation
{
    /**
     * One shared instance is enough, since the class has no fields.
     */
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    public final Resource transform(Resource resource, Options requestOptions) 
    {
        return resource;
    }
}

package app.callbacks;

import p1.n;

import r1.j0_2;

/**
 * Shared no-op transformation; use instance instead of creating new ones.
 */
public final class IdentityTransformation implements Transformation
{
    public static final IdentityTransformation instance = new IdentityTransformation();

    @Override
    public final j0_2 transform(j0_2 resource, n requestOptions) 
    {
        // Returns the same object unchanged, so nothing is recycled.
        return resource;
    }
}

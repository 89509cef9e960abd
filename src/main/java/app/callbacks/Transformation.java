package app.callbacks;

import p1.n;

import r1.j0_2;

/**
 * Converts a resource into another resource.
 */
public interface Transformation 
{
    /**
     * Returns the resource to use next; it may be the same object passed in.
     */
    j0_2 transform(j0_2 resource, n requestOptions);
}

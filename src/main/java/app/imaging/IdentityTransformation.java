package app.imaging;

import com.bumptech.glide.h_2;

import java.security.MessageDigest;

import transform.ResourceTransformation;

import resource.Resource;

/**
 * Returns the resource unchanged and ignores the size arguments.
 */
public final class IdentityTransformation implements ResourceTransformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public Resource transform(h_2 h, Resource resource, int u, int v) {
        return resource;
    }

    /**
     * Adds nothing to the cache key, since the output always equals the input.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest md) {
    }
}

/*
 * Glide transformation that returns the given resource unchanged and writes nothing into the disk
 * cache key; INSTANCE is one shared instance of it.
 */
package app.imaging;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;


public final class IdentityTransformation implements Transformation {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public Resource transform(Context h, Resource resource, int u, int v) {
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
    }
}

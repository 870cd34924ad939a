/*
 * Provides a no-op image transformation through one shared instance. transform returns the given
 * resource whatever the width and height, and updateDigest writes nothing into the digest.
 */
package transform;

import android.content.Context;

import java.security.MessageDigest;

import imaging.Transformation;
import resource.Resource;

/**
 * Transformation that hands every resource back unchanged.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
    /**
     * One stateless instance serves every type parameter, hence the raw type.
     */
    public static final IdentityTransformation instance = new IdentityTransformation<>();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int width, int height) {
        return resource;
    }
}

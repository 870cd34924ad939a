package q8;

import app.image.GlideTarget;

/** A Glide target told of the loaded resource through a() and of a failure through b(). */
public interface d_2<T> extends GlideTarget<T> {

    void a(T resource);

    void b();

    @Override
    @SuppressWarnings("unchecked")
    default void onResourceReady(Object resource) {
        a((T) resource);
    }

    @Override
    default void onLoadFailed() {
        b();
    }
}

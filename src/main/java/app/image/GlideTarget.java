package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A Glide target that loads at the original size and hands the app the loaded resource
 * ({@link #onResourceReady(Object)}), a clear ({@link #onLoadCleared()}) or a failure
 * ({@link #onLoadFailed()}). Passed to {@code RequestBuilder.into(Target)}.
 */
public interface GlideTarget<T> extends Target<T> {

    void onResourceReady(Object resource);

    default void onLoadCleared() {
    }

    default void onLoadFailed() {
    }

    @Override
    default void onResourceReady(T resource, Transition<? super T> transition) {
        onResourceReady((Object) resource);
    }

    @Override
    default void onLoadCleared(Drawable placeholder) {
        onLoadCleared();
    }

    @Override
    default void onLoadFailed(Drawable errorDrawable) {
        onLoadFailed();
    }

    @Override
    default void onLoadStarted(Drawable placeholder) {
    }

    @Override
    default void getSize(SizeReadyCallback callback) {
        callback.onSizeReady(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    default void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    default void setRequest(Request request) {
        synchronized (Requests.BY_TARGET) {
            if (request == null) Requests.BY_TARGET.remove(this);
            else Requests.BY_TARGET.put(this, request);
        }
    }

    @Override
    default Request getRequest() {
        synchronized (Requests.BY_TARGET) {
            return Requests.BY_TARGET.get(this);
        }
    }

    @Override
    default void onStart() {
    }

    @Override
    default void onStop() {
    }

    @Override
    default void onDestroy() {
    }

    /** The request Glide keeps on each target (an interface holds no fields of its own). */
    final class Requests {
        static final Map<GlideTarget<?>, Request> BY_TARGET = new WeakHashMap<>();

        private Requests() {
        }
    }
}

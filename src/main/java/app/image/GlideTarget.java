package app.image;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

/**
 * A Glide target the app's image callbacks implement: Glide's callbacks come down to
 * onResourceReady(resource), onLoadCleared() and onLoadFailed(); the image is loaded at its
 * original size.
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
        callback.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }

    @Override
    default void removeCallback(SizeReadyCallback callback) {
    }

    @Override
    default void setRequest(Request request) {
    }

    @Override
    default Request getRequest() {
        return null;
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
}

package app.listener;

import app.model.JsonResponse;

/**
 * Download callbacks.
 */
public interface DownloadListener {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onProgressUpdated(JsonResponse response);
    void onDownloadsLoaded(JsonResponse response);
    /**
     * Same signature as ProfileListener.onSignOut.
     */
    void onSignOut();
    void onDownloadStarted(JsonResponse response);
    /**
     * Same types as MenuListener.onPlatformCountsLoaded. Binding is by type order only, so the two
     * int parameters line up by position whatever they are named.
     */
    void onPlatformCountsLoaded(JsonResponse response, int position, int size);

    /** A message for the user; by default the same as onMessage. */
    default void showMessage(String message) {
        onMessage(message);
    }

    /** A request starts: the loader shows (onFinish, as MediaPresenter2 calls it). */
    default void showProgress() {
        onFinish();
    }

    /** The request is done: the loader goes (onStart, as MediaPresenter2 calls it). */
    default void hideProgress() {
        onStart();
    }
}

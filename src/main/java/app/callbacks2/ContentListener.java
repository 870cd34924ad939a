package app.callbacks2;

import app.model.JsonResponse;

/**
 * Content add, remove, update and load, with no retry callback.
 */
public interface ContentListener {

    void onContentAdded(JsonResponse response);
    void onContentRemoved(JsonResponse response);
    void onContentUpdated(JsonResponse response);

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onContentLoaded(JsonResponse response);
}

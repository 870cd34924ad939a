package app.callbacks2;

import app.model.JsonResponse;

/**
 * onDeleted and onDeleteConfirmed both carry responses; cancel and retry carry nothing.
 */
public interface DeleteListener {
    void onDeleted(JsonResponse response);
    void onDeleteConfirmed(JsonResponse response);

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onRetry();
}

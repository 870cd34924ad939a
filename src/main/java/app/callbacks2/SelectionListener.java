package app.callbacks2;

import app.model.JsonResponse;

/**
 * Callbacks for adding or removing a selection, with error, cancel and retry paths.
 */
public interface SelectionListener {
    void onAddSelected(JsonResponse response);

    void onRemoveSelected(JsonResponse response);

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onRetry();
}

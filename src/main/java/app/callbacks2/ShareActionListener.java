package app.callbacks2;

import app.model.JsonResponse;

/**
 * Share open, close and action results; onShareReset carries no data.
 */
public interface ShareActionListener {
    void onShareOpened(JsonResponse response);
    void onShareClosed(JsonResponse response);
    void onShareAction(JsonResponse response);
    void onShareReset();

    void onSuccess(String string);

    void onRequestError(int status, String response);

    void onCancel();

    void onRetry();
}

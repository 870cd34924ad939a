package app.callbacks2;

import app.model.JsonResponse;

/**
 * Save and unsave results, with code-based and text-only errors.
 */
public interface SaveListener {
    void onSaved(JsonResponse response);
    void onUnsaved(JsonResponse response);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}

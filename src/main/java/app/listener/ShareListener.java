package app.listener;

import app.model.JsonResponse;

/**
 * Share-link callbacks.
 */
public interface ShareListener{
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onShareLinkCreated(JsonResponse response);
    void onSharedListLoaded(JsonResponse response);
}

package app.listener;

import app.model.JsonResponse;

/**
 * onStart, onMessage, onError and onFinish have the same signatures as in many listeners here, so
 * a class implementing several of them has one body for each and cannot tell which source called.
 */
public interface ScreenListenerExtended {
    void onStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onCountChanged(int count);
    void onItemInserted(JsonResponse response, int position);
    void onItemRemoved(JsonResponse response, int position);
    /**
     * Same signature as ErrorListener.onInfoLoaded, so an implementer of both receives both
     * through one method.
     */
    void onInfoLoaded(JsonResponse response);
    void onScreenDataLoaded(JsonResponse response);
}

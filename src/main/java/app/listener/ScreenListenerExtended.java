package app.listener;

import app.model.JsonResponse;

/**
 * onLoadStart, onMessage, onError and onFinish have the same signatures as in many listeners here, so
 * a class implementing several of them has one body for each and cannot tell which source called.
 */
public interface ScreenListenerExtended {
    void onLoadStart();
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onFinish();
    void onItemRemoved(int position);
    void onMarkReadResponse(JsonResponse response, int position);
    void onDeleteResponse(JsonResponse response, int position);
    /**
     * Same signature as ErrorListener.onInfoLoaded, so an implementer of both receives both
     * through one method.
     */
    void onInfoLoaded(JsonResponse response);
    void onNotificationsLoaded(JsonResponse response);
}

/*
 * Declares the three callbacks of a loaded-info request: a message, an error with a code, and the
 * response.
 */
package app.listener;

import app.model.JsonResponse;

public interface ErrorListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onInfoLoaded(JsonResponse response);
}

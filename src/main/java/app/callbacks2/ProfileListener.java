/*
 * Callbacks for a profile update and a picture change at an index, bracketed by
 * onStart/onComplete, plus errors.
 */
package app.callbacks2;

import app.model.JsonResponse;

public interface ProfileListener {
    void onProfileUpdated(JsonResponse response);
    void onProfileImageChanged(JsonResponse response, int index);

    void onStart();
    void onComplete();

    void onError(int statusCode, String message);
    void onFailure(String error);
}

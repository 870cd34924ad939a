package app.listener;

import app.model.JsonResponse;

/**
 * The view of FeedbackController (the settings menu): the user's profile for its header, loading
 * and messages.
 */
public interface RatingListener {
    void onLoadingStart();
    void onLoadingEnd();
    void showMessage(String msg);
    void showProfile(JsonResponse userResponse);
}

package app.listener;

import app.model.JsonResponse;

/**
 * The view of HomeLoader (the chat screen): the chats and friends found, loading, messages and
 * errors.
 */
public interface LoginListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void showLoading();
    void hideLoading();
    void onChatsResponse(JsonResponse response);
}

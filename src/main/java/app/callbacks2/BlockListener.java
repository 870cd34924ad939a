/*
 * Callbacks for the blocked-users list and a block action, plus progress, messages and errors by
 * status.
 */
package app.callbacks2;

import app.model.JsonResponse;

public interface BlockListener {
    void onBlockedUsersResponse(JsonResponse response);
    void onBlockResponse(JsonResponse response);

    void showProgress();
    void hideProgress();

    void onError(int statusCode, String message);
    void showMessage(String message);
}

/*
 * Callbacks for removing or updating an item, bracketed by onStart and onComplete, with errors by
 * status or text.
 */
package app.callbacks2;

import app.model.JsonResponse;

public interface ItemActionListener {
    void onItemRemoved(JsonResponse response);

    void onItemUpdated(JsonResponse response);

    void onStart();

    void onComplete();

    void onError(int statusCode, String message);

    void onFailure(String error);
}

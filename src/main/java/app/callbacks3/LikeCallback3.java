/*
 * Holds an ItemActionsPresenter plus the itemId and itemType of the liked item, so the view can
 * match the result to that item. Both paths call onStart first. On success, showLike gets the
 * result and both stored values; on failure, an ApiException body's message goes to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class LikeCallback3 implements ResponseCallback {
    public final ItemActionsPresenter owner;
    public final int itemId;
    public final String itemType;

    public LikeCallback3(ItemActionsPresenter owner, int itemId, String itemType) {
        this.owner = owner;
        this.itemId = itemId;
        this.itemType = itemType;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onStart();

            // content is passed without a null check, and itemId and itemType come back unchanged
            // from construction.
            owner.view.get().showLike(content, itemId, itemType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            owner.view.get().onStart();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    try {
                        owner.view.get().onError(e.errorCode, object.optString("message"));
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

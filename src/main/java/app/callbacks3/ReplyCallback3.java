/*
 * Holds a ShopPresenter and calls onStart first on both paths. It then shows a non-null reply with
 * showReply, or reports an ApiException body's message through onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ReplyCallback3 implements ResponseCallback {
    public final ShopPresenter owner;

    public ReplyCallback3(ShopPresenter owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onStart();

            // A null result still gets onStart but no showReply.
            if (content != null){
                owner.view.get().showReply(content);
            }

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
                    // The error code passed is fixed at 1, not taken from e.errorCode.
                    owner.view.get().onError(1, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

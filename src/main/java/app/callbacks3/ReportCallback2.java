/*
 * Holds a ShopPresenter and calls onStart on both paths. It then passes a report result to
 * showReport, or an ApiException body's message and error code to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ReportCallback2 implements ResponseCallback {
    public final ShopPresenter owner;

    public ReportCallback2(ShopPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            owner.view.get().onStart();
            // Unlike ReplyCallback3, content goes to showReport with no null check.
            owner.view.get().showReport(content);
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
                // With a null body, onStart is the only view call on failure.
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    owner.view.get().onError(e.errorCode, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

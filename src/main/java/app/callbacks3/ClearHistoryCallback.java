/*
 * Passes the reply to a clear-history request to the view. On an ApiException with a body, it
 * shows the body's "message" with the exception's code. Unlike several sibling callbacks, it never
 * touches a loading indicator.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ClearHistoryCallback implements ResponseCallback {
    public final FeedbackPresenter owner;

    public ClearHistoryCallback(FeedbackPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            owner.viewRef.get().onClearHistoryResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    // The inner try keeps a failing showError call, such as one on a null view,
                    // from reaching the outer catch. Both catches only print.
                    try {
                        owner.viewRef.get().showError(e.code, errBody.optString("message"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

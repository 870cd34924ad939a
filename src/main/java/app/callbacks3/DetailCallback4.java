/*
 * Passes a FeedbackPresenter reply to its view. A non-null success goes to onDetailResult, and an
 * ApiException with a body reports its own code and parsed message through showError. The loader
 * is not touched on either path.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class DetailCallback4 implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public DetailCallback4(FeedbackPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // A null response is ignored without any view call.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onDetailResult(response);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // The inner try covers only the view call. A malformed body throws from the
                    // JSONObject constructor above and is caught by the outer catch instead.
                    try {
                        this.presenter.viewRef.get().showError(error.code, argJson.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

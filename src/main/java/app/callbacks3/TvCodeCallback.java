package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to sending a TV's code to play a title there: the server's message is shown on the
 * FeedbackPresenter's view, and a refusal with a body shows its message as an error.
 */
public final class TvCodeCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public TvCodeCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            if (response != null && response.get("message") != null) {
                presenter.viewRef.get().showMessage(response.get("message").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject body = new JSONObject(error.errorBody);
                    presenter.viewRef.get().showError(error.errorCode, body.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Routes the result of a request made for AccountPresenter to its view. Success hides progress,
 * then hands the response to onFeedbackSubmitted. Failure hides progress, then passes an API
 * error's status code and body message to handleError.
 */
package presenter;

import app.error.ApiException;
import app.presenter.AccountPresenter;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

/**
 * Result handler for AccountPresenter that uses hideProgress; status codes are forwarded to
 * handleError.
 */
public final class FeedbackSubmitCallback implements ResponseCallback {
    public final AccountPresenter presenter;

    public FeedbackSubmitCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        // Any exception from the view calls is printed here and never reaches the caller.
        try {
            // A null response skips both hideProgress and onFeedbackSubmitted.
            if (jsonResponse != null) {
                presenter.view.get().hideProgress();
                presenter.view.get().onFeedbackSubmitted(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Runs first, so progress is hidden for every failure kind.
            presenter.view.get().hideProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    // A body that is not JSON makes this constructor throw into the outer catch,
                    // so handleError is skipped, though progress is already hidden.
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    presenter.view.get().handleError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}

/*
 * Delivers the result of an AccountPresenter request to its view. A non-null response goes to
 * onFeedbackFetched. An ApiException with a body reports its statusCode and JSON message through
 * handleError.
 */
package presenter;

import app.error.ApiException;
import app.presenter.AccountPresenter;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class FeedbackLoadCallback implements ResponseCallback {
    public final AccountPresenter presenter;

    public FeedbackLoadCallback(AccountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // A null response is dropped, and neither path touches any progress state.
            if (jsonResponse != null) {
                presenter.view.get().onFeedbackFetched(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    // A body that is not valid JSON throws here and is printed by the outer catch,
                    // so handleError is not called.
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

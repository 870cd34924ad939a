/*
 * Routes a rating request result to the FeedbackPresenter view. A non-null response goes to
 * onRatingReceived, and a null one is ignored. API errors with a body are shown through showError
 * with the exception's code and the body's "message". An inner try catches failures of that view
 * call separately from body parsing errors.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RatingCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public RatingCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            if (content != null) {
                presenter.view.get().onRatingReceived(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    try {
                        presenter.view.get().showError(apiException.errorCode,  res.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // Throwables other than ApiException never reach the view.
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

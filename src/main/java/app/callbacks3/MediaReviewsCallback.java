/*
 * Reports a reviews request to the FeedbackPresenter view. A non-null response goes to
 * onReviewReceived, and a null one is dropped. On failure, an ApiException body's "message" is
 * shown via showError with the exception's code, and other throwables are printed. Nested try
 * blocks keep a failure in the view call or in logging from escaping the callback.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class MediaReviewsCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public MediaReviewsCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            if (content != null)
                presenter.view.get().onReviewReceived(content);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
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
                        // A view exception here is caught by the inner catch. That leaves the
                        // outer catch for the body parsing above and the print below.
                        presenter.view.get().showError(apiException.errorCode, res.optString("message"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}

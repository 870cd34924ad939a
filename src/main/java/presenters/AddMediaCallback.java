/*
 * Handles a DetailPresenter reply by first calling onRetryClicked on the view in both paths. Then
 * success passes the response, null included, to onWatchlistUpdated, and an API failure goes to
 * onError with the exception's code.
 */
package presenters;

import app.callbacks3.DetailPresenter;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * DetailPresenter add-title reply. The loader is hidden on both paths before anything else.
 */
public final class AddMediaCallback implements ResponseCallback {
    public final DetailPresenter presenter;

    public AddMediaCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // If onRetryClicked throws, onWatchlistUpdated is skipped and the exception is
            // printed.
            this.presenter.viewRef.get().onRetryClicked();
            this.presenter.viewRef.get().onWatchlistUpdated(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().onRetryClicked();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // Example: code 400 with body {"message":"x"} gives onError(400, "x"). A null
                    // body or any other throwable gives no error call after onRetryClicked.
                    this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

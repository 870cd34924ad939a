/*
 * Passes the result of a list request to the FeedbackPresenter view. Both paths hide the loader
 * first, and a non-null response goes to onWatchlistsLoaded. An ApiException body is parsed as
 * JSON, and its "message" reaches showError with the exception's errorCode. Any other failure is
 * only printed, and every exception inside either method is caught and printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to a page of the sheet's "add" lists for FeedbackPresenter.
 */
public final class DialogArrayCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public DialogArrayCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().hideLoading();
            if (response != null) {
                presenter.viewRef.get().onWatchlistsLoaded(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // The loader is hidden before the type check, so non-API failures and unparsable
            // bodies also clear it.
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // Invalid JSON throws here and is only printed. A null body shows no error at
                    // all.
                    presenter.viewRef.get().showError(error.errorCode, new JSONObject(error.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Hands the result of a FeedbackPresenter page request to its view, hiding the loader first on
 * both paths. A non-null response goes to onPageLoaded. An ApiException with a body shows its
 * "message" and errorCode through showError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PageLoadCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;
    public final int page;
    public final String query;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoader();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // The inner try means a failing showError is printed there and not by the
                    // outer catch; either way onError returns normally.
                    try { presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message")); } catch (Exception ex) { ex.printStackTrace(); }
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it but
            // calls nothing else.
            presenter.viewRef.get().hideLoader();
            if (response != null) {
                presenter.viewRef.get().onPageLoaded(response);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public PageLoadCallback(FeedbackPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
        // query is always the empty string for callbacks built by this constructor; only page
        // comes from the caller.
        this.query = "";
    }
}

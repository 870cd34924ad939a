/*
 * Relays the result of one FeedbackPresenter request to its view, calling hideLoading first on
 * both paths. A non-null response goes to onItemPosted together with the limit and slug stored at
 * construction. An ApiException whose error body is set reaches showError with its code and the
 * body's "message". Other throwables are only printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to the sheet's postItemAndNotify for FeedbackPresenter; limit and slug come back unchanged.
 */
public final class SearchPreviewCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;
    public final int limit;
    public final String slug;

    public SearchPreviewCallback(FeedbackPresenter presenter, int limit, String slug) {
        this.presenter = presenter;
        this.limit = limit;
        this.slug = slug;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().hideLoading();
            if (response != null) {
                // slug is not checked, so a null slug from the constructor reaches onItemPosted as
                // is.
                presenter.viewRef.get().onItemPosted(response, limit, slug);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // If the body is not JSON, the constructor throws before showError is called
                    // and only the stack trace is printed.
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

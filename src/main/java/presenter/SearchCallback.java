/*
 * Delivers search results of a SearchPresenter to its view and reports failures with the fixed
 * code 1. Loading is hidden first on both paths. An ApiException body supplies the shown text from
 * its "message", a throwable that is not an ApiException supplies its own message, and an
 * ApiException without a body shows nothing.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the search result of a {@link SearchPresenter} to its view.
 */
public final class SearchCallback implements ApiCallback {
    public final SearchPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        // Loading is hidden on failure as well as on success.
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    // Code 1 replaces errorCode, so the view sees the same code for API failures
                    // and other failures.
                    presenter.viewRef.get().showError(1, object.optString("message"));
                }
            } else {
                e.printStackTrace();
                // This is shown after the trace is printed; the text is whatever the throwable
                // carries.
                presenter.viewRef.get().showError(1, e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onSearchResults(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SearchCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }
}

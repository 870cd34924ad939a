/*
 * Delivers results for one query of a SearchPresenter to its view, passing back the query given at
 * construction so the view can match results to what was asked. An ApiException with a body shows
 * its "message" with the fixed code 1 instead of the exception's errorCode. Other failures are
 * printed, and exceptions from parsing or the view are caught.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the results for a query of a {@link SearchPresenter} to its view.
 */
public final class QuerySearchCallback implements ApiCallback {
    public final SearchPresenter presenter;
    /**
     * The query is stored as given and returned with the results; no trimming or null check
     * happens here.
     */
    public final String query;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                // Loading is hidden on failure as well as on success.
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    // Code 1 is passed regardless of the exception's errorCode.
                    presenter.viewRef.get().showError(1, object.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onQueryResults(response, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public QuerySearchCallback(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }
}

/*
 * Delivers loaded reviews of a ReviewPresenter to its view. On failure, refreshing is stopped
 * first. An ApiException with a body then shows its "message" under its error code, while other
 * throwables are printed. Exceptions from parsing or the view are caught in both methods, so
 * neither throws.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers loaded reviews of a {@link ReviewPresenter} to its view.
 */
public final class ReviewsLoadCallback implements ApiCallback {
    public final ReviewPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.viewRef.get().stopRefreshing();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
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
            // Success does not call stopRefreshing; only the failure path does so in this
            // callback.
            presenter.viewRef.get().onReviewsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReviewsLoadCallback(ReviewPresenter presenter) {
        this.presenter = presenter;
    }
}

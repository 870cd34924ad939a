/*
 * Passes a successful response to the WatchlistPresenter view's onReasonsLoaded, after first
 * calling its no-argument onRequestError. An ApiException with a body has that body parsed as JSON
 * and its message sent to onError. Any other throwable is only printed, and no progress is hidden
 * on the error path.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.WatchlistPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers report reasons to a WatchlistPresenter's view. Failures always report code 1.
 */
public final class ReportReasonsCallback implements ResponseCallback {

    public final WatchlistPresenter presenter;

    public ReportReasonsCallback(WatchlistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            // This call comes before delivery, so if it throws, onReasonsLoaded is skipped.
            presenter.view.get().onRequestError();
            presenter.view.get().onReasonsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onError(1, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

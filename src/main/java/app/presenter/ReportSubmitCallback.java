/*
 * Passes a successful response to the WatchlistPresenter view's onReportSubmitted, after the
 * no-argument onRequestError call. On failure, only an ApiException with a body reaches the view:
 * its message is parsed from that body and sent to onError. Other throwables are printed.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.WatchlistPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers report results to a WatchlistPresenter's view. Failures report the fixed code
 * 1.
 */
public final class ReportSubmitCallback implements ResponseCallback {

    public final WatchlistPresenter presenter;

    public ReportSubmitCallback(WatchlistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            // If this first call throws, the catch skips onReportSubmitted.
            presenter.view.get().onRequestError();
            presenter.view.get().onReportSubmitted(response);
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
            // Catches a malformed error body or an exception caused by a missing view.
            e.printStackTrace();
        }
    }
}

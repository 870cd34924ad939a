/*
 * Hands the summary of a SummaryPresenter to its view, hiding loading before any other view call
 * on both success and failure. An ApiException with a body then shows its "message" text under its
 * error code. Other failures are printed only. Exceptions from parsing or the view are caught and
 * printed, so neither method throws.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the summary of a {@link SummaryPresenter} to its view.
 */
public final class SummaryCallback implements ApiCallback {
    public final SummaryPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // Clearing loading ahead of the type check ends the indicator even when the error has
            // no body.
            presenter.viewRef.get().hideLoading();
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
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onSummaryLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SummaryCallback(SummaryPresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Completes a request for a SafetyNetPresenter's view. It hides progress on either outcome, passes
 * a non-null response to showRefreshResult, and reports an ApiException body's message through
 * showServerError with the fixed code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class RefreshCallback5 implements
        ResponseCallback {

    public final SafetyNetPresenter presenter;
    /**
     * The only constructor sets this to true, so showRefreshResult always receives true.
     */
    public final boolean shouldRefresh;
    public RefreshCallback5(SafetyNetPresenter presenter) {
        this.presenter = presenter;
        this.shouldRefresh = true;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().hideProgress();
            if (response != null) {
                presenter.viewRef.get().showRefreshResult(response, shouldRefresh);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            // Progress is hidden before the error is examined, so it closes even when the body is
            // missing or not parsable.
            presenter.viewRef.get().hideProgress();
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().showServerError(1, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class AlreadyWatchedCallback implements ResponseCallback {
    public final RequestPresenter presenter;
    /**
     * Always true, since the only constructor sets it that way.
     */
    public final boolean enabled;

    @Override
    public final void onError(Throwable e) {
        try {
            // onEmptyResult comes first, so it runs even when parsing fails.
            presenter.viewRef.get().onEmptyResult();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // The loader is hidden only for an ApiException with a body. Other failures
                    // call onEmptyResult but leave the loader visible.
                    presenter.viewRef.get().onRetry();
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onErrorResponse(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onTrendingLoaded(response, enabled);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public AlreadyWatchedCallback(RequestPresenter presenter) {
        this.presenter = presenter;
        this.enabled = true;
    }
}

package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ToggleCallback3 implements ResponseCallback {
    public final RequestPresenter presenter;
    /**
     * Always true, since the only constructor sets it that way.
     */
    public final boolean enabled;

    @Override
    public final void onError(Throwable e) {
        try {
            // onRequestFailed comes first, so it runs even when parsing fails.
            presenter.viewRef.get().onRequestFailed();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // The loader is hidden only for an ApiException with a body. Other failures
                    // call onRequestFailed but leave the loader visible.
                    presenter.viewRef.get().hideLoader();
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onToggled(response, enabled);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ToggleCallback3(RequestPresenter presenter) {
        this.presenter = presenter;
        this.enabled = true;
    }
}

/*
 * Reports the outcome of a setting change of a SettingsPresenter to its view, echoing the
 * requested on or off state given at construction. Loading is hidden first on both paths. Failures
 * are shown with the fixed code 1, using the body's "message" for an ApiException with a body and
 * the throwable's own message for any other failure.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers the result of a setting change of a {@link SettingsPresenter} to its view.
 */
public final class SettingToggleCallback implements ApiCallback {
    public final SettingsPresenter presenter;
    /**
     * This is the state that was requested, not one read from the response, so a switch turned on
     * reaches the view as onSettingChanged(response, true).
     */
    public final boolean enabled;

    @Override
    public final void onError(Throwable e) {
        // Loading is hidden on failure as well as on success.
        try {
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    // An ApiException without a body reaches the view only through hideLoading.
                    presenter.viewRef.get().showError(1, object.optString("message"));
                }
            } else {
                e.printStackTrace();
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
            presenter.viewRef.get().onSettingChanged(response, enabled);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SettingToggleCallback(SettingsPresenter presenter, boolean enabled) {
        this.presenter = presenter;
        this.enabled = enabled;
    }
}

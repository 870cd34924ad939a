/*
 * Routes loaded settings of a SettingsPresenter to its view. An ApiException with a body is parsed
 * as JSON, and its "message" is shown under the exception's error code. A bodyless ApiException
 * shows nothing, and other throwables are printed. Every exception raised while parsing or calling
 * the view is caught and printed.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers loaded settings of a {@link SettingsPresenter} to its view.
 */
public final class SettingsLoadCallback implements ApiCallback {
    public final SettingsPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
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
            // The response is passed on as it came, null included, with no loading indicator
            // touched.
            presenter.viewRef.get().onSettingsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public SettingsLoadCallback(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}

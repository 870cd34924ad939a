package presentation;

import org.json.JSONObject;

import app.callbacks3.ActionPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to the platform list request of the explore and free screens: the list goes to the
 * view's onPlatformsLoaded; a refused request's message goes to onError.
 */
public final class PlatformsResponseCallback implements ResponseCallback {
    public final ActionPresenter presenter;

    public PlatformsResponseCallback(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onPlatformsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    presenter.viewRef.get().onError(e.code, new JSONObject(e.errorBody).optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

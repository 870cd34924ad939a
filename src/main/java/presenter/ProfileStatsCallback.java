/*
 * Delivers profile stats of a ProfilePresenter to its view, ignoring a null response. On failure,
 * only an ApiException with a body reaches the view, through onRequestFailed with the fixed code 1
 * and the body's "message" text. Other throwables are printed. Parse failures and view failures
 * are caught, so neither method throws.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers profile stats of a {@link ProfilePresenter} to its view.
 */
public final class ProfileStatsCallback implements ApiCallback {
    public final ProfilePresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    // For a body such as {"message":"x"}, the view receives onRequestFailed(1,
                    // "x").
                    presenter.viewRef.get().onRequestFailed(1, object.optString("message"));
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
        if (response != null) {
            try {
                presenter.viewRef.get().onProfileStatsLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ProfileStatsCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

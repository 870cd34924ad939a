package app.presenter;

import org.json.JSONObject;

import app.presenter.WatchlistPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers profile update results to a WatchlistPresenter's view. Failures report the fixed code
 * 1.
 */
public final class ProfileUpdateCallback implements ResponseCallback {

    public final WatchlistPresenter presenter;

    public ProfileUpdateCallback(WatchlistPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            presenter.view.get().hideProgress();
            presenter.view.get().onProfileUpdateResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            // onError makes no progress call, while onSuccess hides it.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    // Malformed JSON throws here and is only printed, so the view gets no failure
                    // call.
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    presenter.view.get().onFailure(1, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Hands a refreshed detail of a DetailPresenter to its view, clearing loading first on both paths.
 * A refresh result goes through the same onDetailLoaded call as a first load, so the view cannot
 * tell the two apart from the call alone. An ApiException with a body shows its "message" under
 * its error code. Other failures are only printed.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers a refreshed detail of a {@link DetailPresenter} to its view.
 */
public final class DetailRefreshCallback implements ApiCallback {
    public final DetailPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // Clearing loading before the type check means even a bodyless ApiException ends the
            // indicator.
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
            presenter.viewRef.get().onDetailLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public DetailRefreshCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }
}

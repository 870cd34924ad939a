package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Delivers the home load result of a {@link HomePresenter} to its view.
 */
public final class HomeLoadCallback implements ApiCallback {
    public final HomePresenter presenter;

    @Override
    public final void onError(Throwable e1) {
        // Nothing here hides loading; only the view callbacks are invoked.
        try {
            if (e1 instanceof ApiException) {
                ApiException apiException = (ApiException) e1;
                // An ApiException with no body shows nothing; view failures are only printed.
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                e1.printStackTrace();
                presenter.viewRef.get().showError(1, e1.getMessage());
            }
        } catch (JSONException e2) {
            // The error body could not be parsed; its text is shown as it came.
            presenter.viewRef.get().showError(((ApiException) e1).errorCode, e1.getMessage());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response goes to the view without a null check.
            presenter.viewRef.get().onHomeLoaded(response);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    public HomeLoadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }
}

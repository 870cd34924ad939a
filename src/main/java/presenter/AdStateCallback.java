package presenter;

import org.json.JSONObject;

import app.callbacks3.ContentPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands an ad placement's state to the view (onStatusLoaded). An API error with a JSON body shows
 * its message, any other error is only printed.
 */
public final class AdStateCallback implements ResponseCallback {
    public final ContentPresenter presenter;

    public AdStateCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onStatusLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            if (error instanceof ApiException && ((ApiException) error).errorBody != null) {
                ApiException apiException = (ApiException) error;
                presenter.viewRef.get().onError(apiException.statusCode,
                        new JSONObject(apiException.errorBody).optString("message"));
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

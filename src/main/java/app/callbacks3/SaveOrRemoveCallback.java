/*
 * Relays the result of one DetailsPresenter request to its view, calling hideLoading first on both
 * paths. A non-null response goes to onWatchlistToggled with the stored limit. An ApiException
 * with an error body becomes onError with its code and parsed message. Any other failure is only
 * printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to the sheet's postItemAndNotify for DetailsPresenter; limit comes back unchanged.
 */
public final class SaveOrRemoveCallback implements ResponseCallback {
    public final DetailsPresenter presenter;
    public final int limit;

    public SaveOrRemoveCallback(DetailsPresenter presenter, int limit) {
        this.presenter = presenter;
        this.limit = limit;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().hideLoading();
            if (response != null) {
                presenter.viewRef.get().onWatchlistToggled(response, limit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // Hiding the loader before the type check means a non-API failure or a body-less
            // ApiException still clears it.
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // A body that is not valid JSON makes the JSONObject constructor throw, so
                    // onError is skipped and the catch below only prints it.
                    presenter.viewRef.get().onError(error.errorCode, new JSONObject(error.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

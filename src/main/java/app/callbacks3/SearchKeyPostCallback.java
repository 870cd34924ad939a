/*
 * Relays the result of one FeedbackPresenter request to its view, calling hideLoading first on
 * both paths. A non-null response goes to onItemAction with the stored index and a null third
 * argument. An ApiException with an error body goes to showError with its code and "message"
 * field. Other failures are only printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to the sheet's keyed post (submitDeleteItem) for FeedbackPresenter; index comes back unchanged.
 */
public final class SearchKeyPostCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;
    public final int index;

    public SearchKeyPostCallback(FeedbackPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().hideLoading();
            if (response != null) {
                presenter.viewRef.get().onItemAction(response, index, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // This runs before the type check, so every failure path that reaches it, including
            // non-API ones, clears the loader.
            presenter.viewRef.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // A malformed body throws while parsing and lands in the catch below, so
                    // showError is skipped.
                    presenter.viewRef.get().showError(error.errorCode, new JSONObject(error.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

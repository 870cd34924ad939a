/*
 * Passes the result of a list request to the SafetyNetPresenter view. Both paths call onFinish
 * first, and a non-null response goes to onUserListsLoaded. An ApiException body is parsed as
 * JSON, and its "message" reaches onRequestError with the exception's errorCode. Other failures
 * are only printed, and every exception inside either method is caught and printed.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to a page of the sheet's "add" lists for SafetyNetPresenter.
 */
public final class DialogDataCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    public DialogDataCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The loader is hidden before the null check, so a null response still clears it.
            presenter.viewRef.get().onFinish();
            if (response != null) {
                presenter.viewRef.get().onUserListsLoaded(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            // onFinish runs before the type check, so non-API failures and unparsable bodies still
            // end loading.
            presenter.viewRef.get().onFinish();
            if (throwable instanceof ApiException) {
                ApiException error = (ApiException) throwable;
                if (error.errorBody != null) {
                    // Invalid JSON throws here and is only printed. A null body shows no error at
                    // all.
                    presenter.viewRef.get().onRequestError(error.errorCode, new JSONObject(error.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

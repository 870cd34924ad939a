/*
 * Delivers a reload result to a SafetyNetPresenter's view. A non-null response goes to onReloaded.
 * An ApiException with a body shows its "message" through showErrorMessage with the fixed code 1.
 * Neither path changes a loader.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReloadCallback5 implements ResponseCallback {
    public final SafetyNetPresenter presenter;

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // A malformed body makes this constructor throw; the error is printed and the
                    // view is not told.
                    JSONObject errorObj =  new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showErrorMessage(1, errorObj.optString("message"));
                }
            } else throwable.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // The null check sits outside the try, so a null response returns at once with no view
        // call.
        if (response != null) {
            try {
                presenter.viewRef.get().onReloaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ReloadCallback5(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }
}

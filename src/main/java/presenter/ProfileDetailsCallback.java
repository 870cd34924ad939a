/*
 * Passes profile details of a ProfilePresenter to its view, skipping the view when the response is
 * null. An ApiException with a body is reported through onRequestFailed with the fixed code 1 and
 * the body's "message" text, so the exception's errorCode is not passed on. Other failures, and
 * exceptions from parsing or the view, are only printed.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers profile details of a {@link ProfilePresenter} to its view.
 */
public final class ProfileDetailsCallback implements ApiCallback {
    public final ProfilePresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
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
        // Neither path here touches a loading indicator.
        if (response != null) {
            try {
                presenter.viewRef.get().onProfileDetailsLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public ProfileDetailsCallback(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Forwards a SafetyNetPresenter's director-titles answer to its view, including a null response.
 * An ApiException carrying a body is mapped to onError with its status code and message field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Delivers a page of a director's titles to the feed (onDirectorMediaLoaded). No loader is touched.
 */
public final class DirectorMediaCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;


    public DirectorMediaCallback(SafetyNetPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // Any exception from a null view or from onDirectorMediaLoaded itself is printed and
            // swallowed.
            presenter.viewRef.get().onDirectorMediaLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }

            } else {
                // Non-API failures are printed only, and the view is left as it was.
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

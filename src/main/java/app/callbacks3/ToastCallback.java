/*
 * Routes results the same way as ActivityCallback, but a success ends in onToastResponse. An
 * ApiException becomes showError with the body's message or the exception's own, and any other
 * failure becomes onRequestFailed. The Activity is used only for the fallback string.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import app.network.ResponseCallback;

import org.json.JSONException;
import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class ToastCallback implements ResponseCallback {
    public final PresenterHolder presenterHolder;
    public final Activity activity;

    public ToastCallback(PresenterHolder presenterHolder, Activity activity) {

        this.presenterHolder = presenterHolder;
        this.activity = activity;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        // Not wrapped in try, so a null view or an exception from onToastResponse propagates to
        // the caller.
        presenterHolder.viewRef.get().onToastResponse(jsonResponse);
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenterHolder.viewRef.get().showError(apiException.errorCode, jsonObject.optString("message"));
                } else {
                    presenterHolder.viewRef.get().showError(apiException.errorCode, apiException.getMessage());
                }

            } else {
                presenterHolder.viewRef.get().onRequestFailed();
            }
        } catch (JSONException e) {
            // Only a JSONException from parsing the body is caught; other exceptions from the view
            // propagate. Code 101 with the unknown-error text replaces the server's code.
            presenterHolder.viewRef.get().showError(101, activity.getResources().getString(R.string.unknown_error));
        }
    }
}

/*
 * Sends the response from an AccountRequests call to the view's onTrendingResponse and API errors
 * to onError with the status code and the body's "message" text. No loading or retry call is sent,
 * and errors without a body, or of another type, are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class SettingsCallback implements ResponseCallback {

    public final AccountRequests presenter;

    public SettingsCallback(AccountRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            presenter.view.get().onTrendingResponse(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {
                    // Invalid JSON throws here and is printed by the outer catch, with no view
                    // call.
                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

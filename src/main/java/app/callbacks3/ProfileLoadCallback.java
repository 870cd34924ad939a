/*
 * Sends the response from an AccountRequests call to the view's onIgnoredResponse and turns API
 * error bodies into onError calls with the status code and message text. No loading call is made
 * on either path.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ProfileLoadCallback implements ResponseCallback {

    public final AccountRequests presenter;

    public ProfileLoadCallback(AccountRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            presenter.view.get().onIgnoredResponse(baseResponse);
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
                // A null body, or a non-API throwable, ends with a printed trace and no view call.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    // The inner catch handles a throw from the view's onError; a JSON parse error
                    // above it falls through to the outer catch instead.
                    try {
                        presenter.view.get().onError(code, object.optString("message"));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

/*
 * Delivers a network reply for DataPresenter to its view: a success goes to onDialogResponse, and
 * a server error with a body becomes onError carrying that body's "message".
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class AdultPostCallback implements ResponseCallback {
    public final DataPresenter presenter;

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().onDialogResponse(jsonResponse);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // An ApiException without a body is dropped with no view call. A body that is not
                // JSON throws in the constructor and is printed by the outer catch.
                if (apiException.errorBody != null) {
                    JSONObject jSONObject = new JSONObject(apiException.errorBody);
                    // The code passed on is always 1, not apiException.code.
                    presenter.view.get().onError(1, jSONObject.optString("message"));
                }
            } else {
                th.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AdultPostCallback(DataPresenter presenter) {
        this.presenter = presenter;
    }
}

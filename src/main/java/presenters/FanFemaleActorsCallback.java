/*
 * Passes a non-null reply to the PostRequests view's onActorListResult and turns an ApiException
 * carrying a body into onError with that body's "message". Other failures are only printed.
 */
package presenters;

import app.callbacks3.PostRequests;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Callback for the fan actresses list. The loader is hidden first on both paths, so it closes even when
 * the response is null.
 */
public final class FanFemaleActorsCallback implements ResponseCallback {
    public final PostRequests presenter;

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {
            presenter.view.get().hideLoading();
            if (jsonResponse != null) {
                presenter.view.get().onActorListResult(jsonResponse);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            presenter.view.get().hideLoading();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // An ApiException without a body closes the loader and shows nothing else.
                if (apiException.errorBody != null) {
                    JSONObject jSONObject = new JSONObject(apiException.errorBody);
                    // The code is fixed at 1 instead of apiException.code, and a missing "message"
                    // key gives an empty string.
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

    public FanFemaleActorsCallback(PostRequests presenter) {
        this.presenter = presenter;
    }
}

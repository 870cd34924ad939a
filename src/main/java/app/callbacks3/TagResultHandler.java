/*
 * Hides the loading indicator on both outcomes, then hands a non-null status response to
 * onStatusResponse. An ApiException whose body parses as JSON goes to onError with its code and
 * message.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class TagResultHandler implements ResponseCallback {
    public final ItemRequestHandler presenter;
    public final int id;
    public final String tag;

    public TagResultHandler(ItemRequestHandler itemRequestHandler, int i) {
        this.presenter = itemRequestHandler;
        this.id = i;
        this.tag = "";
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            this.presenter.view.get().hideLoading();
            // A null response stops after hideLoading, with no further view call.
            if (jsonResponse != null) {
                this.presenter.view.get().onStatusResponse(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.presenter.view.get().hideLoading();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // If the body is null, the handler returns after hiding the loader, without a
                // message or a log. If the body is invalid JSON, the inner catch prints it.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Non-API failures hide the loader and are printed, but no error reaches the view.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

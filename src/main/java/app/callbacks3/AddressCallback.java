/*
 * Hands the address lookup result from ItemActionsPresenter to its view, calling onStart first on
 * both paths. An error with a server body becomes a showError call carrying the status code and
 * the body's "message" text; other throwables are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class AddressCallback implements ResponseCallback {

    public final ItemActionsPresenter presenter;

    public AddressCallback(ItemActionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            presenter.view.get().onStart();
            presenter.view.get().onAddressResult(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().onStart();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {

                    String message = "";
                    // The parse has its own try, so a body that is not valid JSON still reaches
                    // showError with the empty default message instead of being dropped by the
                    // outer catch. optString also yields an empty string when the body lacks a
                    // "message" key.
                    try {
                        final JSONObject object = new JSONObject(errorBody);
                        message = object.optString("message");
                    } catch (JSONException jsonException) {
                        jsonException.printStackTrace();
                    }

                    presenter.view.get().showError(code,message);
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

/*
 * Sends a chats response to the view of a HomeLoader. API errors with a JSON body become an
 * onError call with the code and the body's "message" field. Other failures, and bodies that fail
 * to parse, are only printed.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import org.json.JSONObject;

import app.error.ApiException;

import app.model.JsonResponse;

public final class SimpleCallback implements ResponseCallback {
    public final HomeLoader presenter;

    public SimpleCallback(HomeLoader presenter) {

        this.presenter = presenter;

    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        try {

            // A null response is forwarded as is; exceptions from the view are printed.
            presenter.viewRef.get().onChatsResponse(jsonResponse);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;

                if (apiException.errorBody != null) {
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.errorCode, jsonObject.optString("message"));
                }

            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

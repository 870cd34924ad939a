/*
 * Reports a posted reply to an ItemActionsPresenter's view. Both paths call hideLoader first.
 * Success passes the response, null or not, to onReplyPosted. An ApiException with a body shows
 * its message and errorCode.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReplyCallback2 implements ResponseCallback {
    public final ItemActionsPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // Because hideLoader runs before the type check, the loader is hidden for every
            // failure, including non-API throwables.
            presenter.viewRef.get().hideLoader();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoader();
            // There is no null check, so a null response is passed on as is.
            presenter.viewRef.get().onReplyPosted(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ReplyCallback2(ItemActionsPresenter presenter) {
        this.presenter = presenter;
    }
}

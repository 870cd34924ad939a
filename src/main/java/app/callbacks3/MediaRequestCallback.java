/*
 * Routes the result of a pending action request from ChatRequestTask to the view's
 * onPendingActionSuccess. API errors go to showError with the status code and the body's "message"
 * text.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class MediaRequestCallback implements ResponseCallback {

    public final ChatRequestTask presenter;

    public MediaRequestCallback(ChatRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            // hideLoading runs before the result and at the top of onError, so it is sent whatever the
            // outcome.
            presenter.view.get().hideLoading();
            presenter.view.get().onPendingActionSuccess(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            presenter.view.get().hideLoading();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                // Only a non-null body is parsed. When it is not JSON, the constructor throws and
                // the outer catch prints it, leaving the view with just hideLoading; non-API
                // throwables likewise get hideLoading and a printed trace.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().showError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

/*
 * Passes loaded polls from RequestPresenter to the view and reports failures through onRetry,
 * followed by onErrorResponse for API errors that carry a body.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class PollsCallback implements ResponseCallback {

    public final RequestPresenter presenter;

    public PollsCallback(RequestPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            // The success path sends no onRetry; only the result goes to the view.
            presenter.view.get().onPollsLoaded(baseResponse);
        } catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public final void onError(Throwable e) {
        try {
            // Sent first for every throwable, so the view gets onRetry even when the body is null
            // or not JSON, or when the error is not an ApiException.
            presenter.view.get().onRetry();
            if (e instanceof ApiException) {
                String errorBody = ((ApiException) e).errorBody;
                int code = ((ApiException) e).statusCode;
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);
                    presenter.view.get().onErrorResponse(code,
                            object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

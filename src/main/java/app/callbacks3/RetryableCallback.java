/*
 * Hands trending data from RequestPresenter to the view. onRetry is called before the result on
 * success, and before the error message on API errors that carry a body.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class RetryableCallback implements ResponseCallback {

    public final RequestPresenter presenter;
    /**
     * Fixed at false by the only constructor, so onTrendingLoaded always receives false.
     */
    public final boolean refresh;

    public RetryableCallback(RequestPresenter presenter) {
        this.presenter = presenter;
        refresh = false;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try {
            presenter.view.get().onRetry();
            presenter.view.get().onTrendingLoaded(baseResponse, refresh);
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
                    // onRetry sits inside the body check, so a null body or a non-API throwable
                    // reaches no view method at all. If the body is not JSON, onRetry has already
                    // run before the constructor throws.
                    presenter.view.get().onRetry();
                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onErrorResponse(code, object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

/*
 * Delivers the list fetched by a PostRequests call to the view's onActorListReceived and turns API
 * error bodies into onError calls with the status code and "message" text.
 */
package presenters;

import app.callbacks3.PostRequests;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class FanDirectorsCallback implements ResponseCallback {

    public final PostRequests presenter;

    public FanDirectorsCallback(PostRequests presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse baseResponse) {
        try {
            // hideLoading comes before the result here and before the type check in onError, so the
            // view sees it on every outcome.
            presenter.view.get().hideLoading();
            // If hideLoading throws, this call is skipped and the exception is printed.
            presenter.view.get().onActorListReceived(baseResponse);
        } catch (Exception e) {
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
                // A null body or a non-API throwable leaves the view with hideLoading only; a body
                // that is not JSON throws in the constructor and is printed by the outer catch.
                if (errorBody != null) {
                    final JSONObject object = new JSONObject(errorBody);
                    presenter.view.get().onError(code,object.optString("message"));
                }

            } else {
                e.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

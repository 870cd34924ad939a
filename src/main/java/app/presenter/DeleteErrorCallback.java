/*
 * Routes the result of a ReviewPresenter delete request to that presenter's view. The response
 * goes to onDeleteResponse. For an API error, the body is parsed for its message, which is passed
 * to onFailure with the exception's own error code.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.ReviewPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class DeleteErrorCallback implements ResponseCallback {
    public final ReviewPresenter presenter;

    public DeleteErrorCallback(ReviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(final JsonResponse response) {

        try {
            presenter.view.get().onDeleteResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;

        try {
            // Progress is hidden before the error type is checked, so it clears even when nothing
            // else reaches the view; the success path hides none.
            presenter.view.get().hideProgress();
            // Only an ApiException with a body reaches the view; other errors are just printed.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject (((ApiException) throwable).errorBody);
                    presenter.view.get().onFailure(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

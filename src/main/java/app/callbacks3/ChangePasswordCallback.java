/*
 * Passes the password change result to the view's onGenericResponse and errors to onError, hiding
 * the loading state first in both cases. Only an ApiException with a non-null body produces an
 * error message; anything else is printed to the stack trace.
 */
package app.callbacks3;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

import org.json.JSONObject;

public final class ChangePasswordCallback implements ResponseCallback {

    public final CommentRequestTask presenter;

    public ChangePasswordCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(final JsonResponse baseResponse) {
        try{
            // hideLoading is sent first on both paths, so it reaches the view on success and on every
            // error.
            presenter.view.get().hideLoading();
            presenter.view.get().onGenericResponse(baseResponse);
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
                // With a null body the view gets hideLoading and nothing else; invalid JSON makes
                // the JSONObject constructor throw, and the outer catch prints it.
                if (errorBody != null) {

                    final JSONObject object = new JSONObject(errorBody);

                    presenter.view.get().onError(code,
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

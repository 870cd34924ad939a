/*
 * Finishes a CommentRequestTask request. The loading indicator is hidden first on both paths. Then
 * a non-null response goes to onStatusOnly, or an ApiException body's "message" goes to onError
 * with the exception's code. Null responses, bodyless API errors and other throwables leave the
 * view with only the loader hidden, and other throwables are printed.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReportUserCallback implements ResponseCallback {

    public final CommentRequestTask presenter;

    public ReportUserCallback(CommentRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoading();
            if (content != null) {
                presenter.view.get().onStatusOnly(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            presenter.view.get().hideLoading();
            if (throwable instanceof ApiException) {
                ApiException apiException = ((ApiException) throwable);
                if (apiException.errorBody != null) {
                    // A body that is not JSON throws here and is printed by the outer catch.
                    final JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(apiException.errorCode,res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

/*
 * Completes a purchase request for a ContentPresenter view. Both outcomes hide the loading
 * indicator first. Success then passes the response to onPurchaseResponse, and an ApiException
 * with a body is shown through showError using the exception's code and the body's "message".
 * Other throwables are printed, as are exceptions inside either handler.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PurchaseCallback implements ResponseCallback {

    public final ContentPresenter presenter;

    public PurchaseCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoading();
            presenter.view.get().onPurchaseResponse(content);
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
                // A null body leaves the view with the loader hidden and no message.
                if (apiException.errorBody!=null) {
                    final JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().showError(apiException.errorCode,  res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

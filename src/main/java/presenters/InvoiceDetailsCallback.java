package presenters;

import org.json.JSONObject;

import app.callbacks3.ContentPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands an order's details (the invoice summary) to the order result screen (onContentFetched). The loading shown by
 * the caller is hidden on both paths; an API error with a JSON body shows its message, any other
 * error is only printed.
 */
public final class InvoiceDetailsCallback implements ResponseCallback {
    public final ContentPresenter presenter;

    public InvoiceDetailsCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewReference.get().hideLoading();
            presenter.viewReference.get().onContentFetched(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable error) {
        try {
            presenter.viewReference.get().hideLoading();
            if (error instanceof ApiException && ((ApiException) error).errorBody != null) {
                ApiException apiException = (ApiException) error;
                presenter.viewReference.get().onError(apiException.statusCode,
                        new JSONObject(apiException.errorBody).optString("message"));
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Relays the news list or the server's error message to GenericPresenter's view, with each view
 * call inside a try block so an exception, such as one from a null view, is only printed.
 */
package presenters;

import app.callbacks3.GenericPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

import org.json.JSONObject;

/**
 * Answer to the OTT news request of the news screen: the list goes to the view's onNewsLoaded, an
 * error body's message to its onError.
 */
public final class OttNewsCallback implements ResponseCallback {
    public final GenericPresenter presenter;

    public OttNewsCallback(GenericPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The response is passed on unchecked, so a null response still reaches onNewsLoaded.
            presenter.viewReference.get().onNewsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                // An ApiException without a body gives no view call; its statusCode field, not
                // errorCode, is the status shown.
                if (apiException.errorBody != null) {
                    // A body that is not a JSON object throws and is printed by the outer catch; a
                    // missing "message" gives an empty string.
                    presenter.viewReference.get().onError(apiException.statusCode, new JSONObject(apiException.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

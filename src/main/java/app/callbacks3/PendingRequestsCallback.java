/*
 * Delivers the pending requests loaded through a ChatRequestTask to its view. A non-null response
 * goes to onPendingRequestsLoaded. An ApiException with a body shows its "message" with the fixed
 * code 1.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PendingRequestsCallback implements ResponseCallback {
    public final ChatRequestTask presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    // A body that is not JSON throws here; the outer catch prints it and the view
                    // gets no error call.
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(1, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        // A null response is skipped without touching the view.
        if (response != null) {
            try {
                presenter.viewRef.get().onPendingRequestsLoaded(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public PendingRequestsCallback(ChatRequestTask presenter) {
        this.presenter = presenter;
    }
}

/*
 * Delivers a SubscriptionPresenter result tied to a list position to its view. Both paths hide
 * progress first. A non-null response goes to onIndexedResponse with the stored index. An
 * ApiException with a body passes its error code and parsed message to onFailure, and other errors
 * are printed.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.SubscriptionPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class IndexedErrorCallback implements ResponseCallback {

    public final SubscriptionPresenter parent;
    public final int index;

    public IndexedErrorCallback(SubscriptionPresenter parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            parent.view.get().hideProgress();
            // A null response still hides progress but is not passed on.
            if (response != null)
                parent.view.get().onIndexedResponse(response, index);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            parent.view.get().hideProgress();

            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    parent.view.get().onFailure(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            // Catches a malformed error body or an exception caused by a missing view.
            e.printStackTrace();
        }
    }

}

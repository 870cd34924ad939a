/*
 * Reports the result of an ActivationPresenter action on one entry, named by the index given at
 * construction. Success passes the response and that index to onDeviceRemoved. An ApiException
 * with a body sends its error code and parsed message to onRequestError.
 */
package app.presenter;

import org.json.JSONObject;

import app.presenter.ActivationPresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class IndexedActionCallback implements ResponseCallback {

    public final ActivationPresenter parent;
    /**
     * Returned unchanged to the view together with a successful response.
     */
    public final int index;

    public IndexedActionCallback(ActivationPresenter parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSuccess(final JsonResponse response) {
        try {
            parent.view.get().onDeviceRemoved(response, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        JSONObject object;
        try {
            // Neither path here hides progress, and a throwable that is not an ApiException is
            // only printed.
            if (throwable instanceof ApiException) {
                if (((ApiException) throwable).errorBody != null) {
                    object = new JSONObject(((ApiException) throwable).errorBody);
                    parent.view.get().onRequestError(((ApiException) throwable).errorCode, object.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

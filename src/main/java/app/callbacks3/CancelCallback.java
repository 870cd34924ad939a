/*
 * Reports a cancel request's result to the view of the SafetyNetPresenter it holds. Both paths
 * call onStart first. On success a non-null result then goes to showCancel; on failure an
 * ApiException body's message goes to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class CancelCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;

    public CancelCallback(SafetyNetPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            // onStart runs even for a null result, which then skips showCancel.
            owner.view.get().onStart();

            if (content != null) {
                owner.view.get().showCancel(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            owner.view.get().onStart();

            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    // onError has its own try, so a view exception there is printed separately
                    // from a JSON parsing failure.
                    try {
                        owner.view.get().onError(e.errorCode, object.optString("message"));
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else {
                error.printStackTrace();
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

/*
 * Holds a FeedbackPresenter and a type string fixed at construction. On success the type picks the
 * view method; on failure an ApiException body's message goes to onError.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class TypedCallback implements ResponseCallback {
    public final FeedbackPresenter owner;
    public final String type;

    public TypedCallback(FeedbackPresenter owner, String type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        try {
            // Only the exact, case-sensitive value "cast" goes to showCast; any other value, such
            // as "Cast", goes to showTyped. A null type throws here and is printed by the catch.
            if (type.equals("cast")) {
                owner.view.get().showCast(content);
            } else {
                owner.view.get().showTyped(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable error) {

        try {
            if (error instanceof ApiException) {
                ApiException e = (ApiException) error;
                if (e.responseBody != null) {
                    JSONObject object = new JSONObject(e.responseBody);
                    try {
                        owner.view.get().onError(e.errorCode, object.optString("message"));
                    } catch (Exception er) {
                        er.printStackTrace();
                    }
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

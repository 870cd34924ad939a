/*
 * Holds a SafetyNetPresenter, hands a quiz result to onQuizLoaded, and reports an ApiException
 * body's message to onError. It makes no loading calls.
 */
package app.callbacks3;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class QuizCallback implements ResponseCallback {
    public final SafetyNetPresenter owner;
    public QuizCallback(SafetyNetPresenter owner){
        this.owner = owner;
    }

    @Override
    public void onSuccess(JsonResponse content) {
        // A null result returns before the try, so the view gets no call at all.
        if (content == null) return;

        try {
            owner.view.get().onQuizLoaded(content);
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
                    // The error code passed is fixed at 1 rather than e.errorCode.
                    owner.view.get().onError(1, object.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

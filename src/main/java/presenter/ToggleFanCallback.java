package presenter;

import org.json.JSONObject;

import app.callbacks3.SafetyNetPresenter;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * The answer to becoming or ceasing to be a fan (toggleFan) to onFollowResult, with the row and the list it stands in. Failures go to onError with code 1.
 */
public final class ToggleFanCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int position;
    public final boolean isBirthdayList;

    public ToggleFanCallback(SafetyNetPresenter presenter, int position, boolean isBirthdayList) {
        this.presenter = presenter;
        this.position = position;
        this.isBirthdayList = isBirthdayList;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // Null responses are dropped without calling the view.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onFollowResult(response, position, isBirthdayList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            // API errors without a body and other failures are only printed.
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(1, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package presenter;

import org.json.JSONObject;

import app.callbacks3.SafetyNetPresenter;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * The answer to marking a have-you-watched title watched (markAsWatched) to onFilmographyAlreadyWatched, with the title's position. Failures go to onError with code 1.
 */
public final class MarkWatchedCallback implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    public final int position;

    public MarkWatchedCallback(SafetyNetPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        // Null responses are dropped without calling the view.
        if (response != null) {
            try {
                this.presenter.viewRef.get().onFilmographyAlreadyWatched(response, position);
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

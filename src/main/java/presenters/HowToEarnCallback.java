/*
 * Relays the how-to-earn tiles or an error message to PostPresenter's view, with each view call
 * guarded so any exception, such as a null view, is only printed.
 */
package presenters;

import org.json.JSONObject;

import app.callbacks3.PostPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands the how-to-earn tiles to PostPresenter's view (the reviews screen). No loader is involved.
 */
public final class HowToEarnCallback implements ResponseCallback {
    public final PostPresenter presenter;

    public HowToEarnCallback(PostPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // The response goes to the view as is, with no null or content check.
            presenter.viewRef.get().onHowToEarnLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException e = (ApiException) throwable;
                // The status passed to handleErrorResponse is the exception's code field; an
                // ApiException with no body produces no view call at all.
                if (e.errorBody != null) {
                    // A body that is not a JSON object throws and is printed below; a body without
                    // "message" gives an empty string.
                    presenter.viewRef.get().handleErrorResponse(e.code, new JSONObject(e.errorBody).optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

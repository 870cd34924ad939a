/*
 * Delivers a DetailsRequestTask's follower list to its view and clears the progress indicator. API
 * error bodies are parsed for "message" and shown via onError with the exception's code; other
 * throwables are printed.
 */
package viewmodel;

import app.callbacks3.DetailsRequestTask;
import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class ReviewLikersCallback implements ResponseCallback {

    public final DetailsRequestTask presenter;

    public ReviewLikersCallback(DetailsRequestTask presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            // The list is delivered before hideProgress. If onFollowersLoaded throws, the catch
            // skips hideProgress and the progress stays visible.
            presenter.view.get().onFollowersLoaded(content);
            presenter.view.get().hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            // On failure the order is reversed: progress is hidden before any parsing that could
            // throw.
            presenter.view.get().hideProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = ((ApiException) throwable);
                if (apiException.errorBody != null) {
                    final JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().onError(apiException.errorCode, res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

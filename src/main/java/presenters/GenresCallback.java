/*
 * Relays the genre list to a DeletePresenter's view, with each view call inside a try block so an
 * exception there, such as one from a null view, is only printed.
 */
package presenters;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.presenter.DeletePresenter;

import org.json.JSONObject;

/**
 * Hands the genre list to a DeletePresenter's view (onGenresLoaded), or the server's error message
 * with its status (onError).
 */
public final class GenresCallback implements ResponseCallback {
    public final DeletePresenter presenter;

    public GenresCallback(DeletePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // The response is passed on unchecked, so whatever the network layer supplies, null
            // included, reaches onGenresLoaded.
            presenter.viewRef.get().onGenresLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable e) {
        try {
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                // If the ApiException has no body, the failure is dropped without a view call or a
                // printed trace.
                if (apiException.errorBody != null) {
                    // JSON that cannot be parsed throws here and is printed by the outer catch; a
                    // body without "message" gives an empty string.
                    JSONObject body = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().onError(apiException.errorCode, body.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}

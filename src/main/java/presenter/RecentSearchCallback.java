/*
 * Relays an EventPresenter's recent-searches result to its view. On failure, an ApiException with
 * a non-null body becomes onError with the code and the body's "message" field. Other throwables
 * are printed, and an ApiException without a body is dropped.
 */
package presenter;

import app.callbacks3.EventPresenter;
import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

/**
 * Forwards the recent searches to the view, including null. Progress is not touched on any path.
 */
public final class RecentSearchCallback implements ResponseCallback {
    public final EventPresenter presenter;

    public RecentSearchCallback(EventPresenter eventPresenter) {
        this.presenter = eventPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // There is no null check, so the view receives whatever response arrives.
            this.presenter.view.get().onRecentSearchesLoaded(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // If the body is null, the handler returns silently. If the body is not valid
                // JSON, the inner catch prints it.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Reached only for non-API failures, which are logged without telling the view.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

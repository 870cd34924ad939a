package presenters;

import org.json.JSONObject;

import app.callbacks3.ActionPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * One page of public watchlists for the explore screen's join-a-watchlist row: the page goes to
 * the view's onPublicWatchlistsLoaded; a refused request's message goes to onError.
 */
public final class WatchlistPageCallback implements ResponseCallback {
    public final ActionPresenter presenter;

    public WatchlistPageCallback(ActionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onPublicWatchlistsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    presenter.viewRef.get().onError(e.code, new JSONObject(e.errorBody).optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

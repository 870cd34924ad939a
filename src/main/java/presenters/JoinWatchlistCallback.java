package presenters;

import org.json.JSONObject;

import app.callbacks3.ActionPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * The answer to joining the public watchlist at position on the explore screen. The loader shown
 * for the request is hidden on both paths; the server's message is shown to the user.
 */
public final class JoinWatchlistCallback implements ResponseCallback {
    public final ActionPresenter presenter;
    public final int position;

    public JoinWatchlistCallback(ActionPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            if (response != null && response.has("message")) {
                presenter.viewRef.get().onMessage(response.get("message").getAsString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable t) {
        try {
            presenter.viewRef.get().hideLoading();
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

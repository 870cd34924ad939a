package presenters;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * A page of friend suggestions for the connect screen; isRefresh tells the screen which shape the answer has.
 */
public final class FriendsCallback implements ResponseCallback {
    public final FeedPresenter presenter;
    public final boolean isRefresh;

    public FriendsCallback(FeedPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onFriendsLoaded(response, isRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The section gets no page (null), and the server's message, if it sent one, is shown. */
    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onFriendsLoaded(null, isRefresh);
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                presenter.viewRef.get().onErrorMessage(new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

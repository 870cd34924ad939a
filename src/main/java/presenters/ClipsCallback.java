package presenters;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * A page of the friends' clips, for the connect screen.
 */
public final class ClipsCallback implements ResponseCallback {
    public final FeedPresenter presenter;

    public ClipsCallback(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onReelsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The section gets no page (null), and the server's message, if it sent one, is shown. */
    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onReelsLoaded(null);
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                presenter.viewRef.get().onErrorMessage(new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package presenters;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * A page of the friends' statuses, for the connect screen.
 */
public final class StatusesCallback implements ResponseCallback {
    public final FeedPresenter presenter;

    public StatusesCallback(FeedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onStatusesLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The section gets no page (null), and the server's message, if it sent one, is shown. */
    @Override
    public void onError(Throwable t) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onStatusesLoaded(null);
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                presenter.viewRef.get().onErrorMessage(new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package presenters;

import app.callbacks3.MediaPresenter2;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import views.IView;

/**
 * A page of friends. Built with a FeedPresenter: the connect screen's friend suggestions, where
 * isRefresh tells the screen which shape the answer has. Built with a MediaPresenter2: the user's
 * friends on the find-and-invite screen (IView).
 */
public final class FriendsCallback implements ResponseCallback {
    public final FeedPresenter presenter;
    public final boolean isRefresh;
    public final MediaPresenter2 invitePresenter;

    public FriendsCallback(FeedPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.invitePresenter = null;
    }

    public FriendsCallback(MediaPresenter2 invitePresenter) {
        this.presenter = null;
        this.isRefresh = false;
        this.invitePresenter = invitePresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            if (invitePresenter != null) {
                IView view = (IView) invitePresenter.viewRef.get();
                view.hideProgress();
                view.onFriendsResponse(response);
                return;
            }
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onFriendsLoaded(response, isRefresh);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The list gets no page (null), and the server's message, if it sent one, is shown. */
    @Override
    public void onError(Throwable t) {
        try {
            String message = t instanceof ApiException && ((ApiException) t).errorBody != null
                    ? new org.json.JSONObject(((ApiException) t).errorBody).optString("message") : null;
            if (invitePresenter != null) {
                IView view = (IView) invitePresenter.viewRef.get();
                view.hideProgress();
                view.onFriendsResponse(null);
                if (message != null) {
                    view.onError(((ApiException) t).code, message);
                }
                return;
            }
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onFriendsLoaded(null, isRefresh);
            if (message != null) {
                presenter.viewRef.get().onErrorMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

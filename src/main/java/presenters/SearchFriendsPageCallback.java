package presenters;

import android.app.Activity;

import app.callbacks3.MediaPresenter2;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import views.IView;

/**
 * A page of the friends found for the typed name, when adding to a group (activity: the screen's) for the find-and-invite screen (IView). The loader goes on both paths; a failure hands the
 * screen no page (null) and shows the server's message, if it sent one.
 */
public final class SearchFriendsPageCallback implements ResponseCallback {
    public final MediaPresenter2 presenter;
    public final Activity activity;

    public SearchFriendsPageCallback(MediaPresenter2 presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            IView view = (IView) presenter.viewRef.get();
            view.hideProgress();
            view.onSearchResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            IView view = (IView) presenter.viewRef.get();
            view.hideProgress();
            view.onSearchResponse(null);
            if (t instanceof ApiException && ((ApiException) t).errorBody != null) {
                view.onError(((ApiException) t).code, new org.json.JSONObject(((ApiException) t).errorBody).optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

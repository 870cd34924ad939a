package app.callbacks3;

import android.app.Activity;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.PlayerListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.support.NetworkUtils;
import com.privodor.app.R;
import org.json.JSONObject;

/**
 * Presenter for PlayerListener.
 */
public final class PostRequests extends BasePresenter<PlayerListener> {

    public PostRequests(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }

    public final void fetchUserFanActors(int type, String pageId) {

        // Connectivity is checked with null, because this method receives no Activity.
        if (NetworkUtils.isNetworkAvailable(null)) {
            // UserFanActorsCallback is given this presenter so it can reach the same view.
            apiService.fetchPage(apiService.getAccessToken(), pageId, type, new UserFanActorsCallback(this));

        } else {
            // No activity is at hand here, so the offline path tells the view with a plain message.
            view.get().onMessage("Check your internet connection");
        }

    }

    public final void submitPost(Activity activity, JSONObject postData, String siteUrl, int position) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // showLoading is called only when online. hideLoading then runs on success and on failure,
            // and also on the offline branch, where showLoading never ran.
            view.get().showLoading();

            apiService.postData(activity, apiService.getAccessToken(), postData, siteUrl, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();

                        // A null result still gets hideLoading; only onFollowStatusUpdated is skipped.
                        // position is passed back unchanged with the result.
                        if (content != null) {
                            view.get().onFollowStatusUpdated(content, position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {

                    try {
                        view.get().hideLoading();

                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                try {
                                    view.get().onError(e.errorCode, object.optString("message"));
                                } catch (Exception er) {
                                    er.printStackTrace();
                                }
                            }
                        } else {
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            view.get().hideLoading();
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

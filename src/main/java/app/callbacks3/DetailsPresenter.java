/*
 * Network actions for a NotificationListener view: reading one ad placement's state and posting a
 * discover action. Both check connectivity first. postData shows the view's loader and hands the
 * reply, together with its query string, to TaggedCallback, which makes the later view updates.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;

import app.data.repository.ApiService;
import app.listener.NotificationListener;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import com.privodor.app.R;

import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import mvp.BasePresenter;

public final class DetailsPresenter extends BasePresenter<NotificationListener> {
    public DetailsPresenter(ApiService apiService, LoaderConfig feature) {
        super(apiService, feature);
    }

    /**
     * Asks the server whether the ad at one placement is on, for a NotificationListener view. Errors are only printed and the view hears
     * nothing of them.
     */
    public final void fetchDetails(Activity activity, String item_id) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // item_id is passed as the placement argument of fetchAdState.
            apiService.fetchAdState(activity, apiService.getAccessToken(), item_id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().onAdStateResponse(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void postData(Activity activity, JSONObject jsonRequest, String query) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The loader is shown only when a request actually goes out. Offline, a snackbar
            // appears on the activity instead of anything going through the view.
            view.get().showLoading();
            // Unlike the other calls here, postDiscoverAction takes no activity; the query is sent
            // with the request, and TaggedCallback also keeps it for the reply.
            apiService.postDiscoverAction(apiService.getAccessToken(), jsonRequest, query, new TaggedCallback(this,query));
        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

package presenter;

import android.app.Activity;

import app.callbacks3.SafetyNetPresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;

/**
 * The activity feed's presenter. It is SafetyNetPresenter under the name the feed screen uses: the
 * feed hands it to the adapters, sheets and callbacks that take a SafetyNetPresenter, and rates
 * through its submitRating. Adds the ad-slot request of the feed.
 */
public class FeedPresenter extends SafetyNetPresenter {

    public FeedPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /** Asks for the ad state of one slot (its type name); the answer goes to onAdvertDataLoaded. */
    public void loadAdState(Activity activity, String placement) {
        if (!NetworkUtils.isNetworkAvailable(activity)) return;
        apiService.fetchAdState(activity, apiService.getAccessToken(), placement, new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                viewRef.get().onAdvertDataLoaded(response);
            }
        });
    }
}

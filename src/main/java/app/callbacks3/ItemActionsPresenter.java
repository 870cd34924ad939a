/*
 * Runs three network actions for an EpisodeListener view. Each first checks connectivity with
 * NetworkUtils; when offline, it shows the check_internet_connection message through
 * ConnectionMessage and makes no request. createWatchlist posts a JSON body with a ViewCallback.
 * reportItem asks apiService.getWatchlists with an ItemResultCallback tied to a list header and
 * position. loadDetails joins a watchlist by key, using an inline callback that hides the loader
 * and reports back. joinWatchlist and loadWatchlists only forward to loadDetails and reportItem.
 * Every request sends apiService's current access token.
 */
package app.callbacks3;

import android.app.Activity;
import android.view.View;

import com.privodor.app.R;

import org.json.JSONObject;

import app.data.repository.ApiService;
import mvp.BasePresenter;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.error.ApiException;
import app.listener.EpisodeListener;
import app.model.JsonResponse;
import app.support.NetworkUtils;
import helpers.ConnectionMessage;

public final class ItemActionsPresenter extends BasePresenter<EpisodeListener> {
    public void createWatchlist(Activity activity, JSONObject body, View view) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The loader shown here is not hidden in this method; that is left to whatever handles
            // the reply.
            viewRef.get().showLoading();
            apiService.postItemAndNotify(activity, apiService.getAccessToken(), body, new ViewCallback(this, view));
        } else {
            // Offline, hideLoading is called even though this call showed no loader, then the
            // connection message is shown; no request is made.
            viewRef.get().hideLoading();
            ConnectionMessage.show(activity, R.string.check_internet_connection, viewRef.get());
        }
    }

    public void reportItem(Activity activity, String type, String value, int videoId, app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder holder, int position) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // No loader is shown here, unlike the other two actions. videoId is passed straight to
            // getWatchlists along with type and value.
            apiService.getWatchlists(activity, apiService.getAccessToken(), type, value, videoId, new ItemResultCallback(this, holder, position));
        } else {
            ConnectionMessage.show(activity, R.string.check_internet_connection, viewRef.get());
        }
    }

    public void loadDetails(Activity activity, String key, int id, app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder holder) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            viewRef.get().showLoading();
            // The anonymous callback reads viewRef when the reply arrives, not when the request
            // starts. It captures id and holder for the success call.
            apiService.joinWatchlist(activity, apiService.getAccessToken(), key, new ResponseCallback() {
                @Override
                public void onError(Throwable throwable) {
                    try {
                        // hideLoading runs before parsing, so the loader goes away even when the
                        // body is missing or not JSON.
                        viewRef.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiEx = (ApiException) throwable;
                            if (apiEx.errorBody != null) {
                                JSONObject errorObj = new JSONObject(apiEx.errorBody);
                                // The inner try keeps an exception thrown by onFailure from
                                // reaching the outer catch; both catches only print the trace.
                                try { viewRef.get().onFailure(apiEx.errorCode, errorObj.optString("message")); } catch (Exception ex) { ex.printStackTrace(); }
                            }
                        } else  throwable.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        viewRef.get().hideLoading();
                        // A null response still hides the loader but skips
                        // onShareListFollowResponse.
                        if (response != null) viewRef.get().onShareListFollowResponse(response, id, holder);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        } else {
            viewRef.get().hideLoading();
            ConnectionMessage.show(activity, R.string.check_internet_connection, viewRef.get());
        }
    }

    /**
     * apiService and viewRef, used above, are not declared in this class; they come from
     * BasePresenter, which receives apiService and config here.
     */
    public ItemActionsPresenter(ApiService apiService, LoaderConfig config) {
        super(apiService, config);
    }

    /** The sharelist screen's name for loadDetails: join the list with that key. */
    public void joinWatchlist(Activity activity, String key, int id, app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder holder) {
        loadDetails(activity, key, id, holder);
    }

    /** The sharelist screen's name for reportItem: a page of the lists of that type, in that order. */
    public void loadWatchlists(Activity activity, String type, String value, int page, app.discover.ui.ShareListAdapter.ShareListHeaderViewHolder holder, int position) {
        // page is passed into reportItem's videoId parameter, so it reaches getWatchlists in that
        // position.
        reportItem(activity, type, value, page, holder, position);
    }
}

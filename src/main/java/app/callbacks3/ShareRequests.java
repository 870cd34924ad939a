/*
 * Presenter for an ArtistListener view with three requests, each sending the stored access token
 * and pairing onShowLoading with onHideLoading. getWatchlistContent hands its values and this
 * presenter to ZoneUpdateCallback. joinWatchlist and shareSheet handle their responses inline,
 * passing results to onJoinResponse and onRemoveResponse and ApiException body messages to
 * onError. When offline, no request is sent and the view gets the localized
 * check_internet_connection text through onErrorMessage rather than onMessage. Other failures are
 * only printed.
 */
package app.callbacks3;

import android.app.Activity;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.ArtistListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.support.NetworkUtils;
import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import org.json.JSONObject;

public final class ShareRequests extends BasePresenter<ArtistListener> {

    public ShareRequests(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }

    public final void getWatchlistContent(Activity activity, String postId, String siteUrl, String dialogTitle, String shareMsg, int postPosition, String bundleId) {
        // onShowLoading runs before the connection check, so it also runs offline. The offline
        // branch calls no onHideLoading.
        view.get().onShowLoading();

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // All request values go to getWatchlistMedia unchanged. ZoneUpdateCallback is given this
            // presenter so it can reach the same view.
            apiService.getWatchlistMedia(activity, apiService.getAccessToken(), postId, siteUrl, dialogTitle, shareMsg, postPosition, bundleId, new ZoneUpdateCallback(this));

        } else {
            view.get().onErrorMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }

    public final void joinWatchlist(Activity activity, String siteUrl) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Here onShowLoading is called only when online. onHideLoading follows on success and on failure,
            // and also on the offline branch.
            view.get().onShowLoading();

            // siteUrl is the only request value sent besides the token.
            apiService.joinWatchlist(activity, apiService.getAccessToken(), siteUrl, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        // onHideLoading runs first, so it has already run if onJoinResponse
                        // throws.
                        view.get().onHideLoading();
                        // A null result still gets onHideLoading; only onJoinResponse is skipped.
                        if (content != null) {
                            view.get().onJoinResponse(content);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {

                    try {
                        // On failure, onHideLoading runs before the error type is checked, so it
                        // also runs for a null body.
                        view.get().onHideLoading();

                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                // The inner try separates a view exception in onError from a JSON
                                // parse failure; both are only printed.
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
            view.get().onHideLoading();
            view.get().onErrorMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }

    /**
     * bottomSheet is not sent with the request; it is handed back unchanged to onRemoveResponse
     * along with the result.
     */
    public final void shareSheet(Activity activity, String url, JSONObject postBody, BottomSheetDialog bottomSheet) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // As in joinWatchlist, onShowLoading runs only when online, and onHideLoading runs on
            // both callback paths and on the offline branch.
            view.get().onShowLoading();

            apiService.postShareSheet(activity, apiService.getAccessToken(), url, postBody, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        view.get().onHideLoading();

                        // Unlike joinWatchlist, a null result is still passed to onRemoveResponse.
                        view.get().onRemoveResponse(content, bottomSheet);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {

                    try {
                        view.get().onHideLoading();

                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
                            // Here onError is not wrapped in its own try, so a view exception
                            // falls to the outer catch.
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                view.get().onError(e.errorCode, object.optString("message"));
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
            // onHideLoading runs offline even though this method made no onShowLoading call.
            view.get().onHideLoading();
            view.get().onErrorMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

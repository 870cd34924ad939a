/*
 * Sends two requests carrying the access token for a PlaylistListener view, each only when
 * NetworkUtils reports a connection. saveItem calls fetchUserData and forwards the answer to
 * onCountResponse, with no progress handling. updateItem sends reqJsonObject and id to
 * updateUserData inside a showProgress and dismissProgress pair, and forwards the answer to
 * onStatusResponse. In both, an ApiException body's code and message go to onError, other failures
 * are only printed, and offline the view gets the connection message through showMessage.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.PlaylistListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class SavePresenter extends BasePresenter<PlaylistListener> {

    public SavePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void saveItem(Activity activity) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            // No progress is shown for this request.
            this.apiService.fetchUserData(activity, this.apiService.getAccessToken(), new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        // The response reaches onCountResponse without a null check.
                        SavePresenter.this.viewRef.get().onCountResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // A null body ends handling with no view call. A body that is not JSON
                            // throws and is printed by the outer catch.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                SavePresenter.this.viewRef.get().onError(
                                        apiException.errorCode,
                                        flagJsonObject.optString("message"));

                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } else {
            // Offline, the request is skipped and only the connection message is shown.
            this.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * reqJsonObject and id are passed to updateUserData without checks, together with the token
     * from apiService.getAccessToken().
     */
    public final void updateItem(Activity activity, JSONObject reqJsonObject, String id) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            // Progress is shown before the request. Both callback paths hide it first, so it
            // clears even if onStatusResponse or onError throws afterwards.
            this.viewRef.get().showProgress();
            this.apiService.updateUserData(activity, this.apiService.getAccessToken(), reqJsonObject, id, new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        // The response reaches onStatusResponse even if it is null.
                        SavePresenter.this.viewRef.get().dismissProgress();
                        SavePresenter.this.viewRef.get().onStatusResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(Throwable e) {

                    try {
                        SavePresenter.this.viewRef.get().dismissProgress();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // As in saveItem, an ApiException with no body shows nothing and a
                            // body that is not JSON is only printed, but by then progress is
                            // already dismissed.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                SavePresenter.this.viewRef.get().onError(
                                        apiException.errorCode,
                                        flagJsonObject.optString("message"));

                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } else {
            // Offline, showProgress is never called, so there is nothing to dismiss.
            this.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

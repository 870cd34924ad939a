/*
 * Loads data for a LoginListener view with one getUserProfile request carrying the token from
 * apiService.getAccessToken(). shareItem sends it only when NetworkUtils reports a connection. The
 * inline callback passes the response to onUserProfileLoaded and an ApiException body's code and
 * message to onError. Offline, the view gets the connection message through onMessage. No progress
 * calls are made, and CommentCallback and ShareCountCallback also report to this presenter's view.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.LoginListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class ShareItemPresenter extends BasePresenter<LoginListener> {

    public ShareItemPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void shareItem(Activity activity) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            this.apiService.getUserProfile(activity, this.apiService.getAccessToken(), new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        // The response is forwarded without a null check.
                        ShareItemPresenter.this.viewRef.get().onUserProfileLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // An ApiException with no body produces no view call.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                // The inner try catches a failing onError call separately from a
                                // parse failure of the body above; both are only printed.
                                try {
                                    ShareItemPresenter.this.viewRef.get().onError(apiException.errorCode,
                                            flagJsonObject.optString("message"));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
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
            this.viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

/*
 * Sends one fetchUserData request for a ContentListener view, but only when NetworkUtils reports a
 * connection. The inline callback passes the response to onCountLoaded, or an ApiException body's
 * code and message to onError. Offline, the request is never sent. No loading indicator is shown
 * on either path.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.ContentListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class DeletePresenter extends BasePresenter<ContentListener> {

    public DeletePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void deleteItem(Activity activity) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            // The access token is read from apiService.getAccessToken() on each call and sent with
            // the activity.
            this.apiService.fetchUserData(activity, this.apiService.getAccessToken(), new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        DeletePresenter.this.viewRef.get().onCountLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // An ApiException with a null body is dropped without output. A body
                            // that is not JSON throws and is printed by the outer catch.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                DeletePresenter.this.viewRef.get().onError(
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
            // Offline, the view gets the check_internet_connection string through showMessage.
            this.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

/*
 * Loads data for a CommentListener view with one getUserProfile request, sending the token from
 * apiService.getAccessToken(). fetchProfile shows progress only when online. Both callback paths
 * hide progress before delivering: the response goes to onProfileLoaded, and an ApiException
 * body's message goes to onFailure. Offline, the view only gets a toast.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.CommentListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class ReviewPresenter extends BasePresenter<CommentListener> {

    public ReviewPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void fetchProfile(Activity activity) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.viewRef.get().showProgress();

            this.apiService.getUserProfile(activity, this.apiService.getAccessToken(), new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        // The response is delivered without a null check.
                        ReviewPresenter.this.viewRef.get().hideProgress();
                        ReviewPresenter.this.viewRef.get().onProfileLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        // Progress is hidden first, so it clears for every failure, including
                        // non-ApiException ones that are only printed.
                        ReviewPresenter.this.viewRef.get().hideProgress();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // An ApiException with no body shows nothing. A body that is not JSON
                            // throws and is printed below.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                // The constant code 1 is sent in place of apiException.errorCode.
                                ReviewPresenter.this.viewRef.get().onFailure(
                                        1,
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
            // Offline, no request is sent, and progress is neither shown nor hidden.
            this.viewRef.get().showToast(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

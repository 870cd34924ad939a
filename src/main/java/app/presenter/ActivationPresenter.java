/*
 * Sends a TV activation request for a PostListener view with the stored access token, but only
 * while the device is online. A successful response goes to the view's onAdStateLoaded, and errors
 * are only printed. When offline, the view shows a connection message instead.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import app.callbacks2.PostListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class ActivationPresenter extends BasePresenter<PostListener> {

    public ActivationPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void activateTv(Activity activity, String tvActivationCode) {
        if (NetworkUtils.isNetworkAvailable(activity)) {


            // No progress is shown before this call, so neither callback hides any.
            apiService.activateTv(activity, apiService.getAccessToken(), "activate_tv", new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    // The catch stops an exception from the view call, including one caused by a
                    // missing view, from escaping the network callback.
                    try {
                        view.get().onAdStateLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        throwable.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {
            // When offline, the view gets the string resource text and no request is made.
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }


}

/*
 * When the device has a network connection, signIn calls api.requestDeleteAccountOtp and routes
 * the reply to the view. The view sees showLoading before the request and hideLoading on either
 * outcome. It then gets onOtpSent on success, or showError with code 1 for an ApiException with a
 * body. Offline, it only gets a localized message through showMessage.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import mvp.BasePresenter;
import app.callbacks2.FollowListener;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;
import org.json.JSONObject;

public final class SignInPresenter extends BasePresenter<FollowListener> {

    public SignInPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void signIn(Activity activity, JSONObject jsonObject) {
        // The network check comes first, so while offline no request is made and no loading
        // indicator is shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();
            // The access token is read from api at call time and sent along with the caller's JSON
            // body.
            api.requestDeleteAccountOtp(activity, api.getAccessToken(), jsonObject, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().hideLoading();
                        view.get().onOtpSent(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    try {
                        view.get().hideLoading();
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (((ApiException) throwable).body != null) {
                                // This local shadows the method's jsonObject parameter; it holds
                                // the parsed error body, not the request.
                                JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                                view.get().showError(1, jsonObject.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            });
        } else {
            String networkMessage = activity.getResources().getString(R.string.check_internet_connection);
            view.get().showMessage(networkMessage);
        }
    }
}

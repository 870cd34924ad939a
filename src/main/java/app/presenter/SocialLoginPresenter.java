/*
 * Runs a social login for an AuthListener view. While online it shows loading and calls the
 * ApiService. On success it hides loading and calls the view's onDismissed, without passing the
 * response body on. On failure loading is hidden; an ApiException with a body passes its error
 * code and parsed message to handleError, and other throwables are only printed.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;
import com.privodor.app.data.model.sociallogin.SocialLoginRequestModel;

import org.json.JSONObject;

import app.callbacks2.AuthListener;
import app.data.repository.ApiService;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class SocialLoginPresenter extends BasePresenter<AuthListener> {

    public SocialLoginPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Sends the request model together with the device's Android ID, loginType and mOrderId. When
     * offline it shows the message without showing progress.
     */
    public void socialLogin(Activity v, SocialLoginRequestModel socialLoginRequestModel, String mOrderId, String loginType) {
        if (NetworkUtils.isNetworkAvailable(v)) {
            view.get().showLoading();

            // Arguments go in the order model, Android ID, loginType, mOrderId, which differs from
            // this method's own parameter order.
            apiService.socialLogin(v, socialLoginRequestModel, AppUtils.getAndroidId(v), loginType, mOrderId, new ResponseCallback() {

                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().hideLoading();
                        view.get().onDismissed();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    JSONObject object;
                    try {
                        view.get().hideLoading();
                        // An ApiException without a body leaves the view with loading hidden but
                        // no error call.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).errorBody != null) {
                                object = new JSONObject(((ApiException) throwable).errorBody);
                                view.get().handleError(((ApiException) throwable).errorCode, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }

                    } catch (Exception e) {
                        // A malformed error body or a missing view is printed here instead of
                        // escaping.
                        e.printStackTrace();
                    }

                }
            });

        } else {
            view.get().showMessage(v.getResources().getString(R.string.check_internet_connection));
        }
    }
}

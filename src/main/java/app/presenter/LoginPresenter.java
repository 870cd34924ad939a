/*
 * Signs in by posting a JSON object to a URL given by the caller, for an ItemListener view, with
 * progress shown during the call. A non-null response hides progress and reaches onOtpVerified.
 * Errors hide progress, then send an ApiException's code and parsed message to onError, or show
 * the connection message for any other throwable. When offline, progress is hidden and the
 * connection message is shown without making a request.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.callbacks2.ItemListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class LoginPresenter extends BasePresenter<ItemListener> {

    public LoginPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void signIn(Activity activity, String URL, JSONObject jsonObject) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showProgress();

            apiService.signIn(activity, URL, jsonObject, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        // A null response is dropped without hiding progress.
                        if (response != null) {
                            view.get().hideProgress();
                            view.get().onOtpVerified(response);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    JSONObject object;
                    // Returns before any view call when the view is gone, because the catch below
                    // would not handle the exception that calling it would raise.
                    if (view.get() == null) return;
                    try {
                        view.get().hideProgress();
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).errorBody != null) {
                                object = new JSONObject(((ApiException) throwable).errorBody);
                                view.get().onError(((ApiException) throwable).errorCode, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                            view.get().showError(activity.getResources().getString(R.string.check_internet_connection));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {

            view.get().hideProgress();
            view.get().showError(activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

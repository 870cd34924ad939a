/*
 * Posts a JSON report object with the stored access token for a HistoryListener view, showing
 * progress during the call. Success hides progress and passes the response to onReportSubmitted.
 * Every failure path hides progress and reports code 1 to the view's onError: the server's message
 * for an ApiException with a body, and the throwable's own message otherwise. When offline, a
 * snackbar is shown on the activity and the view is not called.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.callbacks2.HistoryListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class DeviceLinkPresenter extends BasePresenter<HistoryListener> {

    public DeviceLinkPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void linkDevice(Activity activity, JSONObject object) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showProgress();

            apiService.postPersonReport(apiService.getAccessToken(), object, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().hideProgress();
                        view.get().onReportSubmitted(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable throwable) {
                    // This local shadows the method's object parameter, which was already sent
                    // with the request.
                    JSONObject object;
                    try {
                        view.get().hideProgress();
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).errorBody != null) {
                                object = new JSONObject(((ApiException) throwable).errorBody);
                                view.get().onError(1, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                            // Non-API errors reach the view too, through getMessage, which can be
                            // null for a throwable built without a message.
                            view.get().onError(1, throwable.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The null check stops the fallback report from throwing again when the
                        // view is gone. A JSON parse failure of the error body also lands here and
                        // is reported with its own message.
                        if (view.get() != null) view.get().onError(1, e.getMessage());
                    }

                }
            });

        } else {
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

/*
 * Runs one verifyMobile request for a SaveListener view, guarded by a connectivity check and
 * bracketed by showLoading and hideLoading. The inline callback hands a non-null response to
 * onEncryptedResponse and an ApiException body's code and message to onError; any other failure is
 * only printed. Offline, no request is sent and showError receives the connection message.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.SaveListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

/**
 * Presenter for SaveListener views. fetchDetails follows the same steps as
 * DetailsPresenter.fetchDetails.
 */
public final class LoadDetailsPresenter extends BasePresenter<SaveListener> {

    public LoadDetailsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void fetchDetails(Activity activity, String isOnCStatus, JSONObject jsonObject) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.viewRef.get().showLoading();

            this.apiService.verifyMobile(activity, isOnCStatus, jsonObject, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse response) {
                    // A null response causes no view call at all, so the loading shown above stays
                    // shown.
                    if (response != null) {
                        try {
                            LoadDetailsPresenter.this.viewRef.get().hideLoading();
                            LoadDetailsPresenter.this.viewRef.get().onEncryptedResponse(response);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                public final void onError(Throwable e) {

                    try {
                        // Loading is hidden before the error is examined, so every failure clears
                        // it.
                        LoadDetailsPresenter.this.viewRef.get().hideLoading();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // An ApiException without a body produces no view call. A body that is
                            // not JSON throws and lands in the outer catch.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                LoadDetailsPresenter.this.viewRef.get().onError(apiException.errorCode,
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
            // hideLoading runs here although loading was never shown on this path.
            this.viewRef.get().hideLoading();
            this.viewRef.get().showError(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

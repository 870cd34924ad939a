/*
 * Drives a ShareListener view through two requests, each guarded by a connectivity check and
 * bracketed by showLoading and hideLoading. fetchDetails sends isOnCStatus and jsonObject through
 * ApiService.verifyMobile and delivers a non-null answer to onEncryptedResponse. submitReport
 * sends the token from apiService.getAccessToken() through getUserProfile and delivers the answer
 * to onEmailLoaded. In both, an ApiException body's message reaches onError and any other failure
 * is only printed.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.ShareListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class DetailsPresenter extends BasePresenter<ShareListener> {

    public DetailsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Shows loading, then passes isOnCStatus and jsonObject to verifyMobile as they are, with no
     * checks.
     */
    public final void fetchDetails(
            Activity activity, String isOnCStatus, JSONObject jsonObject) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.viewRef.get().showLoading();

            this.apiService.verifyMobile(
                    activity, isOnCStatus, jsonObject, new ResponseCallback() {

                        public final void onSuccess(JsonResponse response) {
                            // Only a non-null response hides loading and is delivered. A null one
                            // produces no view call, so the loading shown above stays shown.
                            if (response != null) {
                                try {
                                    DetailsPresenter.this.viewRef.get().hideLoading();
                                    DetailsPresenter.this.viewRef.get().onEncryptedResponse(response);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        public final void onError(
                                Throwable e) {

                            try {
                                // Loading is hidden before the failure is classified. Every
                                // failure clears it, including a non-ApiException one that is only
                                // printed.
                                DetailsPresenter.this.viewRef.get().hideLoading();
                                if (e instanceof ApiException) {
                                    ApiException apiException = (ApiException) e;
                                    // The ApiException's errorCode is forwarded unchanged. If the
                                    // body has no message key, optString yields an empty string.
                                    if (apiException.errorBody != null) {
                                        JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                        DetailsPresenter.this.viewRef.get().onError(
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
            // Offline, hideLoading runs even though showLoading was not called on this path; then
            // showError gets the connection message.
            this.viewRef.get().hideLoading();
            this.viewRef.get().showError(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Unlike fetchDetails, this path delivers a response even when it is null, and its offline
     * branch does not call hideLoading.
     */
    public final void submitReport(Activity activity) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.viewRef.get().showLoading();

            // The access token is read from apiService on each call.
            this.apiService.getUserProfile(activity, this.apiService.getAccessToken(), new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        DetailsPresenter.this.viewRef.get().hideLoading();
                        DetailsPresenter.this.viewRef.get().onEmailLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        DetailsPresenter.this.viewRef.get().hideLoading();
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                // The view always gets the constant code 1 here instead of
                                // apiException.errorCode.
                                DetailsPresenter.this.viewRef.get().onError(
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
            this.viewRef.get().showError(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

/*
 * Issues uploads and posts for a BannerListener view and installs a PresignedUrlUploader.
 * sendPayload and submitReview show the loader and call ApiService with the stored token. Their
 * inline callbacks hide the loader, then report the success or the API error. submitForm hands its
 * reply to SaveCallback3 and shows no loader. bindListener puts a PresignedUrlUploader on the
 * given ReviewMediaUploader.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.data.repository.ApiService;
import app.listener.BannerListener;
import app.support.NetworkUtils;
import app.support.ReviewMediaUploader;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.config.LoaderConfig;
import app.error.ApiException;
import mvp.BasePresenter;

/**
 * Sends payload, form and review requests for a BannerListener view. Each public method checks
 * connectivity first. Offline, it shows the connection message through the view and does not call
 * the service.
 */
public final class FormPresenter extends BasePresenter<BannerListener> {

    public FormPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Uploads payload under fileKey with the stored token. The reply hides the loader and hands
     * any success, null included, to onReviewEdited.
     */
    public void sendPayload(Activity context, String fileKey, JSONObject payload) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // showLoading runs before the request is issued, so each callback path below must hide
            // it. Both do, as their first view call.
            viewRef.get().showLoading();
            apiService.uploadPayload(
                    apiService.getAccessToken(),
                    fileKey,
                    payload,
                    context,
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(JsonResponse response) {
                            try {
                                viewRef.get().hideLoading();
                                // There is no null check here, so a null response reaches
                                // onReviewEdited.
                                viewRef.get().onReviewEdited(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            try {
                                // The loader is hidden before the error is inspected, so non-API
                                // failures, which are only printed, still clear it.
                                viewRef.get().hideLoading();
                                if (t instanceof ApiException) {
                                    ApiException error = (ApiException) t;
                                    if (error.errorBody != null) {
                                        JSONObject argJson = new JSONObject(error.errorBody);
                                        // The inner try covers only onError. A malformed error
                                        // body throws from the JSONObject constructor and lands in
                                        // the outer catch, after the loader was already hidden.
                                        try {
                                            viewRef.get().onError(error.code, argJson.optString("message"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    t.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } else {
            // Offline, the message goes through the view's onMessage rather than a snackbar, and
            // no loader is shown.
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Posts the form fields, with the stored token, to postMediaComment in the order given here. No loader
     * is shown, and SaveCallback3 receives the reply.
     */
    public void submitForm(Activity context, String firstName, String middleName, String lastName, String email, String phone, String subject, String message) {
        // When online, submitForm makes no view call of its own; everything after the request is
        // left to SaveCallback3.
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.postMediaComment(
                    context,
                    apiService.getAccessToken(),
                    firstName,
                    middleName,
                    lastName,
                    email,
                    phone,
                    subject,
                    message,
                    new SaveCallback3(this)
            );
        } else {
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shows the loader, then posts the review through postReview with the stored token. The reply
     * hides the loader and passes the response to onReviewPosted on success, or the API error to
     * onError on failure.
     */
    public void submitReview(Activity context, String title, String body, String attachmentId, String type, String notes) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewRef.get().showLoading();
            apiService.postReview(
                    context,
                    apiService.getAccessToken(),
                    title,
                    null,
                    attachmentId,
                    type,
                    notes,
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(JsonResponse response) {
                            try {
                                // The loader is hidden for every response.
                                // onReviewSubmitted is still called when the response is null.
                                viewRef.get().hideLoading();
                                // The response is forwarded without a null check, so
                                // onReviewPosted also receives null.
                                viewRef.get().onReviewPosted(response);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            try {
                                // As in sendPayload, the loader is hidden first, so every failure
                                // clears it.
                                viewRef.get().hideLoading();
                                if (t instanceof ApiException) {
                                    ApiException error = (ApiException) t;
                                    if (error.errorBody != null) {
                                        JSONObject argJson = new JSONObject(error.errorBody);
                                        try {
                                            // Reports the exception's own code. For example, code
                                            // 400 with body {"message":"x"} gives onError(400,
                                            // "x").
                                            viewRef.get().onError(error.code, argJson.optString("message"));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    t.printStackTrace();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
            );
        } else {
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Shows the loader and assigns listener.callback a PresignedUrlUploader built from this
     * presenter, the activity, path, host and key. No ApiService call is made here.
     */
    public void bindListener(Activity context, ReviewMediaUploader listener, String host, String extra, String key, String path) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewRef.get().showLoading();
            listener.callback = new PresignedUrlUploader(this, context, path, host, key);
        } else {
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }
}

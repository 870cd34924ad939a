/*
 * Runs requests for a MenuListener view, some of which may require a SafetyNet reCAPTCHA check.
 * submitRating posts a rating. When the server's error message is "captcha", it calls
 * verifySafetyNet, which obtains a token with the site key from the SAFETY_NET_SITE_API config
 * property. That token is posted with an activity label derived from the feedback text, and the
 * flow continues through FeedRatingCaptchaCallback. verifyCaptcha and submitReview are standalone
 * requests with the same connectivity check and error-message extraction. View calls inside
 * callbacks are wrapped so exceptions are printed, not thrown.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.data.repository.ApiService;
import app.dialogs.PointsDialogHelper;
import app.listener.MenuListener;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import com.google.android.gms.common.api.CommonStatusCodes;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.error.ApiException;
import mvp.BasePresenter;
import app.network.ResponseCallback;
import app.error.ApiException;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.safetynet.SafetyNetApi;
import app.model.JsonResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class SafetyNetPresenter
        extends BasePresenter<MenuListener> {

    public SafetyNetPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Posts the user response token and passes any response, null included, to showVerifyResult.
     * onRequestFinish is called only in the error path, and no onRequestStart is issued by this
     * method.
     */
    public final void verifyCaptcha(Activity activity, String userResponseToken) { if (NetworkUtils.isNetworkAvailable(activity)) {
        apiService.verifyCaptcha(activity, apiService.getAccessToken(), userResponseToken, new ResponseCallback() { @Override
        public void onResponse(JsonResponse response) {
            try {
                viewRef.get().showVerifyResult(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        // Errors are logged and any loader is hidden; an API error's message goes to the view.
        @Override
        public void onError(Throwable error) {
            try {


                    // Here the stack trace is printed for every error, ApiException included. A
                    // body that is not JSON throws inside the condition's branch and lands in the
                    // catch below.
                    error.printStackTrace();
                    (viewRef.get()).onRequestFinish();
                    if (error instanceof ApiException && ((ApiException) error).body != null) {
                        (viewRef.get()).onRequestError(((ApiException) error).code, new JSONObject(((ApiException) error).body).optString("message"));
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });
    } else {
        (viewRef.get()).onRequestMessage(activity.getResources().getString(R.string.check_internet_connection));
    } }


        /**
         * onRequestStart precedes the post, and onRequestFinish follows on each outcome. mediaId
         * and mediaType are not sent; they return with the response to showReviewResult. The token
         * is passed to postData alongside the JSON object.
         */
        public final void submitReview(Activity context,  JSONObject obj, String token, int mediaId, int mediaType) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            (viewRef.get()).onRequestStart();
            apiService.postData(context, apiService.getAccessToken(), obj, token, new ResponseCallback() {
                @Override
                public void onError(Throwable error) {
                    try {
                        (viewRef.get()).onRequestFinish();
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            if (ex.body != null) {
                                JSONObject jsonObject = new JSONObject(ex.body);
                                // A failure in onRequestError is printed here, kept apart from a
                                // JSON parse failure.
                                try {
                                    (viewRef.get()).onRequestError(ex.code, jsonObject.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onResponse(JsonResponse response) {
                    try {
                        (viewRef.get()).onRequestFinish();
                        // onRequestFinish precedes the null check, so loading ends even for a null
                        // response.
                        if (response != null) {
                            (viewRef.get()).showReviewResult(response,mediaId,mediaType);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            (viewRef.get()).onRequestFinish();
            (viewRef.get()).onRequestMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Log tag for the status line written by verifySafetyNet's failure listener.
     */
    private static final String TAG = "TAG";

    /**
     * Runs a captcha task. On a non-empty token it posts {"token", "activity": targetDir}. The
     * rating arguments are passed unchanged to FeedRatingCaptchaCallback.
     */
    public final void verifySafetyNet(Activity context, String targetDir, String id, String type, int star, String feedbackText, String feedTextUrl, BottomSheetDialog sheet, int position) {
        // All three listeners are registered with the Activity, so the Tasks API removes them when
        // that activity stops. An IOException thrown while building the task is printed, and no
        // listener is attached.
        try {
            final Task<SafetyNetApi.RecaptchaTokenResponse> task = new SafetyNetClient(context)

                    .verifyWithRecaptcha(AppUtils.readConfigProperty("SAFETY_NET_SITE_API", context.getBaseContext()));
            task.addOnSuccessListener(context, new OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse>() {
                @Override
                public void onSuccess(SafetyNetApi.RecaptchaTokenResponse captchaResponse) {
                    // An empty token ends the flow silently: nothing is posted and the view is not
                    // told.
                    if (!captchaResponse.getTokenResult().isEmpty()) {
                        String token = captchaResponse.getTokenResult();
                        JSONObject object = new JSONObject();
                        // A JSONException is printed, and the request is still sent with whatever
                        // fields were put.
                        try {
                            object.put("token", token);
                            object.put("activity", targetDir);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Connectivity is checked only after the token arrives. When offline, a
                        // snackbar is shown instead of a view message, and onRequestStart is not
                        // called.
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            try {
                                viewRef.get().onRequestStart();
                                apiService.verifyCaptcha(context, apiService.getAccessToken(), object, new FeedRatingCaptchaCallback(SafetyNetPresenter.this, context, id, type, star, feedbackText, feedTextUrl, sheet, position));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            SnackbarHelper.showSnackbar(context, context.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
            });
            task.addOnFailureListener(context, new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Only the Play services ApiException carries a status code. The fully
                    // qualified name keeps it apart from the app's own ApiException imported
                    // above.
                    if (e instanceof com.google.android.gms.common.api.ApiException) {
                        com.google.android.gms.common.api.ApiException timeoutException = (com.google.android.gms.common.api.ApiException) e;
                        // The status string is logged for every Play services ApiException; codes
                        // other than the two cases below get nothing further.
                        Log.d(TAG, "Error message: " + CommonStatusCodes.getStatusCodeString(timeoutException.getStatusCode()));
                        // 15 is retried as a timeout, 7 asks the user to reconnect
                        switch (timeoutException.getStatusCode()) {
                            case 15:
                                Log.d("TimeoutError", "Error message: ");
                                // Each retry calls verifySafetyNet again with identical arguments,
                                // building a new task and new listeners.
                                verifySafetyNet(context, targetDir, id, type, star, feedbackText, feedTextUrl, sheet, position);
                                break;
                            case 7:
                                SnackbarHelper.showSnackbar(context, "Please connect the network \nand try again.");
                                break;
                        }
                    } else {
                        // Any other exception type is shown to the user as its toString text in a
                        // snackbar.
                        SnackbarHelper.showSnackbar(context, "Error found is : " + e);
                    }
                }
            });
            // Cancellation goes to CaptchaRetryListener, which is built from the activity alone
            // and receives none of the rating arguments.
            task.addOnCanceledListener(context, new CaptchaRetryListener(context));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * An empty feedbackText marks a star rating. Only then is the loader started and finished, and
     * the activity label is "rate". Otherwise the feedback text itself becomes the label: "great"
     * gives a label of "great" and no loader calls.
     */
    public final void submitRating(Activity context, String id, String type, int star, String feedbackText, String feedTextUrl, BottomSheetDialog sheet, int position) { try {
        String targetDir = feedbackText.equalsIgnoreCase("") ? "rate" : feedbackText;
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (feedbackText.equals(""))
                viewRef.get().onRequestStart();
            apiService.rateItem(context, apiService.getAccessToken(), id, type, star, feedbackText, feedTextUrl, new ResponseCallback() {
                @Override
                public void onResponse(JsonResponse response) {
                    try {
                        if (feedbackText.equals(""))
                            viewRef.get().onRequestFinish();
                        if (response != null) {
                            viewRef.get().onSheetItemSelected(response, feedbackText, sheet, position);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    try {
                        if (feedbackText.equals("")) {
                            viewRef.get().onRequestFinish();
                        }
                        if (error instanceof ApiException) {
                            ApiException ex = (ApiException) error;
                            if (ex.body != null) {
                                JSONObject jsonObject = new JSONObject(ex.body);
                                try {
                                    viewRef.get().onRequestError(ex.code, jsonObject.optString("message"));
                                    // onRequestError is shown first in every case. A "captcha"
                                    // message, matched in any letter case, then starts
                                    // verifySafetyNet with the same arguments and the derived
                                    // label. Any other message opens the daily-limit dialog,
                                    // naming "rating" for an empty feedbackText and "like &
                                    // dislike" otherwise.
                                    if (jsonObject.optString("message").equalsIgnoreCase("captcha")) {

                                        verifySafetyNet(context, targetDir, id, type, star, feedbackText, feedTextUrl, sheet, position);

                                    } else {
                                        if (feedbackText.equals(""))
                                            new PointsDialogHelper(context).showDailyLimitDialog("rating");
                                        else
                                            new PointsDialogHelper(context).showDailyLimitDialog("like & dislike");
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // Non-API failures are only printed; for a star rating the loader has
                            // already been hidden above.
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            viewRef.get().onRequestMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    } catch (Exception e) {
        // This outer catch covers the synchronous part, so a null feedbackText throwing on the
        // first comparison is printed, not passed to the caller.
        e.printStackTrace();
    }

    }
}

/*
 * Sends review, rating, like, follow, report and feedback requests through the inherited
 * apiService and reports each outcome to the FragmentCallbacks view. Most methods check network
 * availability first, may show the loader, call ApiService with the current access token, and get
 * the reply through an anonymous ResponseCallback or a named callback class. Most error paths
 * share one shape: an app.error.ApiException with an errorBody is parsed as JSON, and its code and
 * "message" go to showError, while other throwables are only printed. rateItem and verifyAndSubmit
 * are linked: a "captcha" error from rating starts a recaptcha check, and its server verification
 * continues in TitleRatingCaptchaCallback.
 */
package app.callbacks3;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.privodor.app.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.activity.f_2;
import app.data.repository.ApiService;
import app.dialogs.PointsDialogHelper;
import app.listener.FragmentCallbacks;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.ReviewMediaUploader;
import app.support.SnackbarHelper;
import mvp.BasePresenter;
import app.network.ResponseCallback;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.safetynet.SafetyNetApi;
import app.config.LoaderConfig;
import app.error.ApiException;
import app.model.JsonResponse;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.safetynet.SafetyNetApi;
import app.network.ResponseCallback;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public final class FeedbackPresenter extends BasePresenter<FragmentCallbacks> {


    /**
     * Shows the loader and posts the payload with str_tag. PageLoadCallback receives this
     * presenter and page, and this method never hides the loader on the online path. Offline, the
     * loader is hidden before the connection message goes to f_2.g.
     */
    public final void submitFeedback(Activity activity, JSONObject jSONObject_payload, String str_tag, int page) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();


            apiService.submitFeedback(activity, apiService.getAccessToken(), jSONObject_payload, str_tag, new PageLoadCallback(this, page));
        } else {
            view.get().hideLoader();
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
        }

    /**
     * Gets a captcha token, has the server verify it for str_tag, and gives the original rating
     * arguments to TitleRatingCaptchaCallback. An empty token ends the flow silently, with no loader
     * and no message.
     */
    public final void verifyAndSubmit(Activity activity, String str_tag, String itemId, String itemType, int rating, String str_action, String feedback, BottomSheetDialog bottomSheetDialog, String str_content_link, int pos) {
        try {

            // If creating the client or reading the SAFETY_NET_SITE_API property throws
            // IOException, the catch at the end only prints it. No listener is attached, no loader
            // is shown and the user sees nothing.
            final SafetyNetClient client = new SafetyNetClient(activity);
            Task<SafetyNetApi.RecaptchaTokenResponse> task = client.verifyWithRecaptcha(AppUtils.readConfigProperty("SAFETY_NET_SITE_API", activity.getBaseContext()));
            // Play services removes listeners added with an Activity when that activity stops, so
            // a token that arrives after that is never handled.
            task.addOnSuccessListener(activity,  new OnSuccessListener() {

                @Override
                public final void onSuccess(Object result) {
                    SafetyNetApi.RecaptchaTokenResponse response = (SafetyNetApi.RecaptchaTokenResponse) result;
                    if (!response.getTokenResult().isEmpty()) {
                        // Send the captcha token to the server for verification
                        JSONObject jSONObject = new JSONObject();
                        // The body sent for verification is {"token": <token>, "activity":
                        // str_tag}. A JSONException is only printed, and the request still goes
                        // out.
                        try {
                            jSONObject.put("token", response.getTokenResult());
                            jSONObject.put("activity", str_tag);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The network is checked only here, after the recaptcha step, so
                        // verifyWithRecaptcha runs even when offline.
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            try {
                                // This method never hides the loader shown here.
                                // TitleRatingCaptchaCallback receives the original rating
                                // arguments: itemId, itemType, rating, str_action, feedback, the
                                // dialog, the link and pos.
                                view.get().showLoader();
                                apiService.verifyCaptcha(activity, apiService.getAccessToken(), jSONObject,
                                        new TitleRatingCaptchaCallback(FeedbackPresenter.this, activity, itemId, itemType, rating, str_action, feedback, bottomSheetDialog, str_content_link, pos));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // When offline after a token was obtained, only a snackbar is shown
                            // and the token is not used.
                            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
            });

            task.addOnFailureListener(activity, new OnFailureListener() {
                @Override
                public final void onFailure(Exception e) {
                    // Only the Play services ApiException is handled by status. It is fully
                    // qualified because app.error.ApiException is imported under the same simple
                    // name. Status codes other than 7 and 15 are logged, and nothing is shown.
                    if (e instanceof com.google.android.gms.common.api.ApiException) {
                        int statusCode = ((com.google.android.gms.common.api.ApiException) e).getStatusCode();

                        Log.d("TAG", "Error message: " + CommonStatusCodes.getStatusCodeString(statusCode));

                        switch (statusCode) {
                            case 7:
                                // Status 7 shows a network-related snackbar and ends the flow.
                                SnackbarHelper.showSnackbar(activity,
                                        "Please connect the network \nand try again.");
                                break;
                            case 15:
                                // Timed out: start the verification again
                                Log.d("TimeoutError", "Error message: ");
                                // Status 15 starts the whole flow again with a new SafetyNetClient.
                                // No attempt count is kept, so this repeats for as long as the
                                // status stays 15.
                                verifyAndSubmit(activity, str_tag, itemId, itemType, rating, str_action, feedback, bottomSheetDialog, str_content_link, pos);
                                break;
                        }
                    } else {
                        // Any other failure shows the exception's toString in a snackbar.
                        SnackbarHelper.showSnackbar(activity,
                                "Error found is : " + e);
                    }
                }
            });

            // Cancellation goes to CaptchaFailureCallback, which asks the user to re-enter the
            // captcha.
            task.addOnCanceledListener(activity, new CaptchaFailureCallback(activity));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the loader, posts the review fields and hands the response to onReviewSubmitted.
     * reviewId, title, contentLink and reaction_id go to postReview unchanged.
     */
    public final void submitReview(Activity activity, String reviewId, String reviewText, String title, String contentLink, String reaction_id) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();
            apiService.postReview(activity, apiService.getAccessToken(), reviewId, reviewText, title, contentLink, reaction_id, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        // The loader is hidden and the view is notified even when jsonResponse
                        // is null.
                        view.get().hideLoader();
                        view.get().onReviewSubmitted(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        view.get().hideLoader();
                        // Only an ApiException with an errorBody reaches the view. One without a
                        // body, or any other throwable, ends with the loader hidden and nothing
                        // shown. The error handlers below that follow this shape keep the same
                        // rule.
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                // A body that is not JSON throws here and the outer catch prints
                                // it. Because hideLoader already ran, the loader does not stay on
                                // screen.
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                try {
                                    view.get().showError(apiException.code, jSONObject.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    /**
     * Follows the user in body ({"target_user"}), or unfollows when action is the current state
     * ("following", "requested", "unfollow"); the answer goes to onItemAction with position and
     * action.
     */
    public final void followUser(Activity activity, JSONObject body, String action, int position) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // No loader is shown for follow actions. The action string is used both as the
            // postData argument and, with position, inside ItemActionCallback.
            apiService.postData(activity, apiService.getAccessToken(), body, action, new ItemActionCallback(this, position, action));
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    public FeedbackPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Sends the chosen action for notificationId. The dialog is not touched here; on success it is
     * only handed back to onDialogActionSubmitted with the response.
     */
    public final void submitDialogAction(Activity activity, String notificationId, String action, Dialog dialog) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();
            apiService.submitDialogAction(activity, apiService.getAccessToken(), notificationId, action, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().hideLoader();
                        view.get().onDialogActionSubmitted(jsonResponse, dialog);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        // The loader is hidden before the error is examined, so it also closes
                        // when the error body fails to parse.
                        view.get().hideLoader();
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                try {
                                    view.get().showError(apiException.code, jSONObject.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    /**
     * No loader is shown here. The result goes to ContactCallback.
     */
    public final void submitForm(Activity activity, String message, String str_feedback_options, String selectedId, String str_review_text, String feedback, String fromActivity, String captchaToken) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // captchaToken is forwarded as is, and the reply goes to ContactCallback, which holds
            // this presenter.
            apiService.postMediaComment(activity, apiService.getAccessToken(), message, str_feedback_options, selectedId, str_review_text, feedback, fromActivity, captchaToken, new ContactCallback(this));
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    /**
     * Shows the loader and calls apiService.fetchContent with only the token and the activity,
     * token first, then passes the reply to onReportSubmitted.
     */
    public final void submitReport(Activity activity) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();
            apiService.fetchContent(apiService.getAccessToken(), activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().hideLoader();
                        view.get().onReportSubmitted(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        view.get().hideLoader();
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                // Unlike the other handlers, showError is not wrapped in its own
                                // try, so an exception it throws is printed by the outer catch.
                                view.get().showError(apiException.code, jSONObject.optString("message"));
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            // Offline, this method shows a snackbar directly instead of going through f_2.g.
            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void submitMessage(Activity activity, String message) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            ApiService apiService2 = apiService;
            // apiService2 is the same reference as apiService. No loader is shown, and a null
            // response is dropped without telling the view.
            apiService2.reportReview(activity, apiService.getAccessToken(), message, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        if (jsonResponse != null) {
                            view.get().onMessageSubmitted(jsonResponse);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                try {
                                    view.get().showError(apiException.code, jSONObject.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    public final void likeItem(Activity activity, String item_id) {
        if (NetworkUtils.isNetworkAvailable(activity)) {


            // Likes run without a loader, and onItemLiked receives the response even when it is
            // null.
            apiService.likeItem(activity, apiService.getAccessToken(), item_id, new ResponseCallback() {

                @Override
                public final void onError(Throwable th) {
                    // Every error, ApiException or not, is only printed, and the view is not told.
                    try {
                        th.printStackTrace();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }
                }



                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().onItemLiked(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }


    public final void rateItem(Activity activity, String item_id, String content_type, int index, String action, String feedback, BottomSheetDialog dialog, String str_content_link, int pos) {
        try {
            // str_tag labels a later captcha check: an empty action gives "rate", and any other
            // action is used as is (action "like" gives tag "like"). A null action throws here,
            // the outer catch prints it, and nothing is sent.
            String str_tag = action.equalsIgnoreCase("") ? "rate" : action;
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // The loader is shown and hidden only for an empty action; non-empty actions run
                // without it.
                if (action.equals("")) {
                    view.get().showLoader();
                }
                // The same action string goes to rateItem and is checked again in both callbacks
                // to choose loader and dialog handling.
                apiService.rateItem(activity, apiService.getAccessToken(), item_id, content_type, index, action, feedback, new ResponseCallback() {
                    @Override
                    public final void onSuccess(JsonResponse jsonResponse) {
                        try {
                            if (action.equals("")) {
                                view.get().hideLoader();
                            }
                            // A null response still hides the loader for an empty action but does
                            // not call onItemRated.
                            if (jsonResponse != null) {
                                view.get().onItemRated(jsonResponse, action, dialog, str_content_link, pos);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public final void onError(Throwable th) {
                        try {
                            if (action.equals("")) {
                                view.get().hideLoader();
                            }
                            if (th instanceof ApiException) {
                                ApiException apiException = (ApiException) th;
                                if (apiException.errorBody != null) {
                                    JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                    try {
                                        // showError runs first for every ApiException that carries
                                        // a body. Then a message equal to "captcha" in any case
                                        // restarts through verifyAndSubmit with str_tag. Any other
                                        // message opens the daily-limit dialog: "rating" for an
                                        // empty action, "like & dislike" otherwise.
                                        view.get().showError(apiException.code, jSONObject.optString("message"));
                                        if (jSONObject.optString("message").equalsIgnoreCase("captcha")) {
                                            verifyAndSubmit(activity, str_tag, item_id, content_type, index, action, feedback, dialog, str_content_link, pos);
                                        } else if (action.equals("")) {
                                            PointsDialogHelper pointsDialogHelper = new PointsDialogHelper(activity);
                                            pointsDialogHelper.showDailyLimitDialog("rating");
                                        } else {
                                            PointsDialogHelper pointsDialogHelper2 = new PointsDialogHelper(activity);
                                            pointsDialogHelper2.showDailyLimitDialog("like & dislike");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                th.printStackTrace();
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                });
            } else {
                // Offline, the message goes through view.showMessage rather than f_2.g.
                view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts a vote for item_id and content_type without a loader. pos and action_reaction are not
     * sent; they only return with a non-null response to onFeedbackVoted.
     */
    public final void sendFeedbackVote(Activity activity, int item_id, String content_type, String str_action_type, int pos, boolean action_reaction) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.postFeedback(activity, apiService.getAccessToken(), item_id, content_type, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    if (jsonResponse != null) {
                        try {
                            view.get().onFeedbackVoted(jsonResponse, pos, action_reaction);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                try {
                                    // Every ApiException with a body shows the error and then the
                                    // "like & dislike" daily-limit dialog, whatever its code or
                                    // message.
                                    view.get().showError(apiException.code, jSONObject.optString("message"));
                                    PointsDialogHelper pointsDialogHelper = new PointsDialogHelper(activity);
                                    pointsDialogHelper.showDailyLimitDialog("like & dislike");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    public final void submitRating(Activity activity, String str, JSONObject jSONObject) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();
            // Shows the loader and uploads the payload under str. The reply goes to
            // onRatingSubmitted even when it is null.
            apiService.uploadPayload(apiService.getAccessToken(), str, jSONObject, activity, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().hideLoader();
                        view.get().onRatingSubmitted(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable th) {
                    try {
                        view.get().hideLoader();
                        if (th instanceof ApiException) {
                            ApiException apiException = (ApiException) th;
                            if (apiException.errorBody != null) {
                                // This jSONObject is the parsed error body; inside the callback it
                                // shadows the request payload parameter of the same name.
                                JSONObject jSONObject = new JSONObject(apiException.errorBody);
                                try {
                                    view.get().showError(apiException.code, jSONObject.optString("message"));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            th.printStackTrace();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            });
        } else {
            f_2.g(activity, R.string.check_internet_connection, view.get());
        }
    }

    /**
     * Sends nothing itself. Online, it shows the loader and installs an UploadCompleteListener as
     * mediaUploader.callback, built from activity, s_title, title, description and feedback in
     * that order. This method never hides the loader, and offline nothing is installed.
     */
    public final void bindCallback(Activity activity, ReviewMediaUploader mediaUploader, String title, String description, String feedback, String s_title) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoader();
            mediaUploader.callback = new UploadCompleteListener(this, activity, s_title, title, description, feedback);
            return;
        }
        f_2.g(activity, R.string.check_internet_connection, view.get());
    }
}

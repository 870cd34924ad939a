/*
 * Sends rating, ad-state, plan-details, collections, media-page, captcha-verify and stay-time
 * requests through the shared apiService with its access token, and routes each reply to the
 * attached view in viewRef. Each public request method checks NetworkUtils.isNetworkAvailable
 * first; replies arrive later in anonymous ResponseCallback objects or named callbacks, which read
 * the "message" field of an ApiException body and report it through the view's onError. A rating
 * refused with the message "captcha" chains into retryWithCaptcha, which runs a SafetyNet
 * reCAPTCHA and posts the token to verifyCaptcha; other refusals show a daily-limit dialog.
 */
package app.callbacks3;

import android.app.Activity;
import android.util.Log;

import com.privodor.app.R;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import mvp.BasePresenter;
import app.data.repository.ApiService;
import app.dialogs.PointsDialogHelper;
import app.listener.ChannelListener;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

/**
 * Issues rating, ad-state, language and genre, section, section-media and stay-time requests. Each checks connectivity first;
 * when offline no request is sent and the view gets the check_internet_connection string through
 * onMessage.
 */
public final class ActionPresenter extends BasePresenter<ChannelListener> {
    public ActionPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Posts a rating or like/dislike for orderId under parentId. An empty ratings string selects
     * the plain rating flow: onFinish runs on the view before the request and onStart3 when the
     * reply or error arrives, so the two calls pair up; a non-empty ratings skips both.
     * adapterPosition is not sent, only handed back with the response through onRatingSubmitted.
     */
    public final void submitRating(Activity activity, int adapterPosition, String parentId, final String orderId,int min_chars,String ratings,String message) {

        try {

            // Label sent as the captcha activity if a captcha is demanded: ratings "" gives
            // "rate", while ratings "like" stays "like". A null ratings throws here, and the outer
            // catch prints it, so no request is sent and no view call is made.
            String captchaActivity = !ratings.equalsIgnoreCase("")?ratings:"rate";

            // The connectivity check comes before onFinish, so an offline call changes nothing on
            // the view except the message.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                if (ratings.equals("")) {
                    viewRef.get().onFinish();
                }

                // The call returns at once; the reply is handled later in the callback below, and
                // nothing after this line waits for it.
                this.apiService.rateItem(activity,this.apiService.getAccessToken(), parentId,orderId,min_chars,ratings,message,new ResponseCallback() {
                    @Override
                    public void onSuccess(JsonResponse response) {
                        try {

                            if (ratings.equals("")) {
                                viewRef.get().onStart3();
                            }

                            // A null response still runs onStart3 above in the empty-ratings flow,
                            // but the view gets no onRatingSubmitted.
                            if (response!=null) {
                                viewRef.get().onRatingSubmitted(response,adapterPosition);
                            }

                        } catch (Exception var3) {var3.printStackTrace();}

                    }

                    @Override
                    public void onError(Throwable error) {
                        try {

                            if (ratings.equals("")) {
                                viewRef.get().onStart3();
                            }

                            // Only an ApiException carrying a body reaches the view; one without a
                            // body is dropped silently.
                            if (error instanceof ApiException) {
                                if (((ApiException) error).response != null) {
                                    int code = ((ApiException) error).code;
                                    // A body that is not JSON throws here, and the outer catch
                                    // prints it, so neither onError nor the captcha or dialog step
                                    // follows.
                                    JSONObject jsonObject = new JSONObject(((ApiException) error).response);

                                    try {

                                        // optString yields "" when the field is missing. onError
                                        // runs first; if it throws, the catch skips the captcha
                                        // and dialog branches too.
                                        viewRef.get().onError(code, jsonObject.optString("message"));
                                        // Any other message, including "", counts as the daily
                                        // limit: empty ratings shows the "rating" dialog, a
                                        // non-empty one the "like & dislike" dialog.
                                        if (jsonObject.optString("message").equalsIgnoreCase("captcha")){
                                            // Restarts through reCAPTCHA, carrying captchaActivity
                                            // worked out above as the activity label.
                                            retryWithCaptcha(activity,adapterPosition,captchaActivity,parentId,orderId,min_chars,ratings,message);
                                        }else{
                                            if (ratings.equals("")){
                                                PointsDialogHelper pointsDialogHelper=new PointsDialogHelper(activity);
                                                pointsDialogHelper.showDailyLimitDialog("rating");
                                            }else{
                                                PointsDialogHelper pointsDialogHelper=new PointsDialogHelper(activity);
                                                pointsDialogHelper.showDailyLimitDialog("like & dislike");
                                            }
                                        }
                                    } catch (Exception var6) {var6.printStackTrace();
                                    }

                                }
                            } else {
                                // Reached only for errors that are not ApiException; they are
                                // printed, and unlike loadSections no connection message is shown.
                                error.printStackTrace();
                            }

                        } catch (Exception var4) {var4.printStackTrace();}

                    }

                });
            } else {
                viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }

        } catch (Exception var8) {var8.printStackTrace();}

    }

    /**
     * Failures are only printed; the view gets no call when the ad state is refused.
     */
    public final void loadAdState(final Activity activity, String orderId) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.apiService.fetchAdState(activity,this.apiService.getAccessToken(),orderId,new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        // The reply goes to onAdStateLoaded without a null check.
                        viewRef.get().onAdStateLoaded(response);
                    } catch (Exception var3) {var3.printStackTrace();}

                }

                @Override
                public void onError(Throwable error) {
                    try {
                        error.printStackTrace();
                    } catch (Exception var3) {var3.printStackTrace();}

                }

            });
        } else {
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * refresh and page are not sent; they are only handed back to onLanguagesAndGenresLoaded with the response.
     */
    public final void loadLanguagesAndGenres(final Activity activity, final boolean refresh, final int page) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // Only the access token is sent with the request.
            this.apiService.getPlanDetails(activity,this.apiService.getAccessToken(),new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        viewRef.get().onLanguagesAndGenresLoaded(response,refresh,page);
                    } catch (Exception var3) {var3.printStackTrace();}
                }

                @Override
                public void onError(Throwable error) {
                    try {
                        // An ApiException with a body reports its own code and message; one
                        // without a body reports nothing. Any other error shows the same
                        // check_internet_connection message as the offline path.
                        if (error instanceof ApiException) {
                            if (((ApiException) error).response != null) {
                                int code = ((ApiException) error).code;
                                JSONObject jsonObject = new JSONObject(((ApiException) error).response);

                                try {
                                    viewRef.get().onError(code, jsonObject.optString("message"));
                                } catch (Exception var6) {var6.printStackTrace();}

                            }
                        } else {
                            error.printStackTrace();
                            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }

                    } catch (Exception var4) {var4.printStackTrace();
                    }

                }

            });
        } else {
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Requests collections for userID; success hands the reply, unchecked for null, to
     * onMoreSectionsLoaded. Errors split as in loadLanguagesAndGenres: code and message for an
     * ApiException with a body, the connection message for any other error.
     */
    public final void loadSections(final Activity activity, int userID) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.apiService.getTrendingCollections(activity,apiService.getAccessToken(),userID,new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        viewRef.get().onMoreSectionsLoaded(response);
                    } catch (Exception var3) {var3.printStackTrace();}

                }

                @Override
                public void onError(Throwable error) {
                    try {
                        if (error instanceof ApiException) {
                            if (((ApiException) error).response != null) {
                                int code = ((ApiException) error).code;
                                JSONObject jsonObject = new JSONObject(((ApiException) error).response);

                                try {
                                    viewRef.get().onError(code, jsonObject.optString("message"));
                                } catch (Exception var6) {var6.printStackTrace();}

                            }
                        } else {
                            error.printStackTrace();
                            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
                        }

                    } catch (Exception var4) {var4.printStackTrace();}

                }

            });
        } else {
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Requests the media page for articleID with comment, isSubmit, rating, contentType and
     * folder; the two null arguments and the fixed "true" are passed on every call. pathMedia is
     * not sent: it goes only to CategoryLoadCallback, together with articleID and rating, and that
     * callback handles the reply.
     */
    public final void loadSectionMedia(final Activity activity, String articleID, String comment, final int isSubmit, int rating, String contentType, String folder, String pathMedia) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.apiService.getMediaPage(activity,apiService.getAccessToken(),articleID,null,"true",comment,isSubmit,rating,contentType,null,folder,new CategoryLoadCallback(this,articleID,rating,pathMedia));
        } else {
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

    /**
     * Runs a SafetyNet reCAPTCHA keyed by the SAFETY_NET_SITE_API config property, then posts the
     * token together with activityName to verifyCaptcha. The other parameters are not used here;
     * they are passed through to CaptchaCallback, which handles the verify reply. All three
     * listeners are registered with the activity, so they are tied to its lifecycle.
     */
    public final void retryWithCaptcha(final Activity activity,final int adapterPosition,final String activityName,final String orderId,final String min_chars,final int activityPos,final String ratings,final String message) {
        try {
            // An IOException raised while building the task lands in the catch at the end; it is
            // printed, no listener is attached and no challenge starts.
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse> captchaTask = (new com.google.android.gms.safetynet.SafetyNetClient(activity)).verifyWithRecaptcha(AppUtils.readConfigProperty("SAFETY_NET_SITE_API", activity.getBaseContext()));
            captchaTask.addOnSuccessListener(activity, new com.google.android.gms.tasks.OnSuccessListener() {
                @Override
                public void onSuccess(Object captchaResponse) {
                    final com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse response = (com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse) captchaResponse;
                    // An empty token ends the flow with no request and no message to the user.
                    if (!response.getTokenResult().isEmpty()) {
                        final String captchaToken = response.getTokenResult();
                        JSONObject data = new JSONObject();
                        // If put fails, the exception is printed and the request still goes out
                        // with whichever fields were set.
                        try {
                            data.put("token", captchaToken);
                            data.put("activity", activityName);
                        } catch (JSONException var5) {
                            var5.printStackTrace();
                        }if (NetworkUtils.isNetworkAvailable(activity)) {
                            try {
                                viewRef.get().onFinish();
                               // onFinish runs on the view just before this request, and the
                               // verify reply goes to CaptchaCallback, not to this presenter.
                               apiService.verifyCaptcha(activity,apiService.getAccessToken(), data, new CaptchaCallback(ActionPresenter.this,activity,adapterPosition,orderId,min_chars,activityPos,ratings,message));
                            } catch (Exception var4) {
                                var4.printStackTrace();
                            }

                        } else {
                            SnackbarHelper.showSnackbar(activity, activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }

                }
            });
            captchaTask.addOnFailureListener(activity, new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Status codes other than 7 and 15 are only logged. A failure that is not an
                    // ApiException shows its text in a snackbar.
                    if (e instanceof com.google.android.gms.common.api.ApiException) {
                        com.google.android.gms.common.api.ApiException apiException = (com.google.android.gms.common.api.ApiException) e;
                        Log.d("TAG", "Error message: " + com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(apiException.getStatusCode()));
                        int statusCode = apiException.getStatusCode();
                        // status 7 asks for a network connection, status 15 retries the captcha
                        if (statusCode != 7) {
                            if (statusCode == 15) {
                                Log.d("TimeoutError", "Error message: ");
                                // Retries with identical arguments and no counter, so the
                                // challenge reopens each time status 15 recurs.
                                retryWithCaptcha(activity,adapterPosition,activityName,orderId,min_chars,activityPos,ratings,message);
                            }
                        } else {
                            SnackbarHelper.showSnackbar(activity, "Please connect the network \nand try again.");
                        }
                    } else {
                        SnackbarHelper.showSnackbar(activity, "Error found is : " + e);
                    }
                }
            });
            captchaTask.addOnCanceledListener(activity, new com.google.android.gms.tasks.OnCanceledListener() {
                @Override
                public void onCanceled() {
                    // Cancellation only shows a prompt; it does not restart the challenge.
                    SnackbarHelper.showSnackbar(activity, "Please re-enter the Captcha.");
                }
            });
        } catch (IOException var6) {
            var6.printStackTrace();
        }

    }

    public final void trackStayTime(final Activity activity, String type, int page) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // type names the section and page carries the seconds spent on it.
            this.apiService.trackStayTime(activity,apiService.getAccessToken(), type, page, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        // A null reply is ignored; a non-null one triggers onFeedLoaded, but its
                        // content is not passed on.
                        if (response != null) {
                            viewRef.get().onFeedLoaded();
                        }

                    } catch (Exception var3) {var3.printStackTrace();}

                }

                @Override
                public void onError(Throwable error) {
                    try {
                        if (error instanceof ApiException) {
                            if (((ApiException) error).response != null) {
                                JSONObject jsonObject = new JSONObject(((ApiException) error).response);
                                String message = jsonObject.optString("message");
                                // The view gets fixed code 1 here, not the ApiException's own code
                                // as in submitRating or loadSections.
                                viewRef.get().onError(1, message);
                            }
                        } else {
                            // Errors that are not ApiException are only printed; unlike
                            // loadSections, no connection message is shown.
                            error.printStackTrace();
                        }

                    } catch (Exception var4) {var4.printStackTrace();}

                }

            });
        } else {
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }
}

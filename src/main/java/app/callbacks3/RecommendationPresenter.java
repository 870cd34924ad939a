/*
 * Runs recommendation requests for a ReviewListener view: loading reel media, submitting a
 * recommendation, adding one to a clip and liking one. Each request checks the network first and,
 * when offline, shows the connection message via showMessage. Submitting differs from the rest. An
 * API error whose message is "captcha" starts a SafetyNet reCAPTCHA check that its listeners take
 * over, while any other API error opens a daily limit dialog. Error bodies are parsed for
 * "message" and passed with the exception's code to onError.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import java.io.IOException;

import org.json.JSONObject;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.safetynet.SafetyNetApi;
import app.dialogs.PointsDialogHelper;
import app.listener.ReviewListener;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.data.repository.ApiService;
import app.config.LoaderConfig;
import mvp.BasePresenter;
import app.support.AppUtils;
import app.support.NetworkUtils;

public final class RecommendationPresenter extends BasePresenter<ReviewListener> {

    public RecommendationPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Passes direction, release and currentItemCount to getReelMedia unchanged. A null response is
     * ignored, and a non-null one goes to onItemsReceived.
     */
    public final void requestItems(Activity activity, String direction, String release, int currentItemCount) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.getReelMedia(activity, apiService.getAccessToken(), direction, release, currentItemCount, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    if (content != null) {
                        try {
                            view.get().onItemsReceived(content);
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                try {
                                    view.get().onError(apiException.errorCode, res.optString("message"));
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } else {
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Starts a reCAPTCHA check with the site key read from the config property
     * SAFETY_NET_SITE_API. The outcome is handled only by the three listeners, so this method
     * returns before verification ends. If the config read throws IOException, the trace is
     * printed and no check or listener is set up.
     */
    public final void retryWithCaptcha(final Activity activity, final String direction, final String release, final String info, final String rate) {
        try {
            SafetyNetClient captchaRequest = new SafetyNetClient(activity);
            Task<SafetyNetApi.RecaptchaTokenResponse> captchaTask = captchaRequest.verifyWithRecaptcha(AppUtils.readConfigProperty("SAFETY_NET_SITE_API", activity.getBaseContext()));
            // Passing the activity makes each listener activity-scoped, and the Tasks API removes
            // it when the activity stops. This listener receives the presenter, the activity and
            // the four request strings.
            captchaTask.addOnSuccessListener(activity, new RecommendationSubmitCallback(this, activity, direction, release, info, rate));
            // Failure goes to ErrorDialogFailureListener and cancellation to CaptchaRetryListener,
            // both built from the activity alone.
            captchaTask.addOnFailureListener(activity, new ErrorDialogFailureListener(activity));
            captchaTask.addOnCanceledListener(activity, new CaptchaRetryListener(activity));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /**
     * Submits a recommendation via submitRecommendation. A null response is ignored, and a
     * non-null one goes to onRecommendationsChanged.
     */
    public final void recommend(final Activity activity, final String direction, final String release, final String info, final String rate) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.submitRecommendation(activity, apiService.getAccessToken(), release, direction, info, rate, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    if (content == null) return;
                    try {
                        view.get().onRecommendationsChanged(content);
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject res = new JSONObject(apiException.errorBody);
                                try {
                                    // onError runs before the branch, so the view sees the message
                                    // in every case, "captcha" included.
                                    view.get().onError(apiException.errorCode, res.optString("message"));
                                    // The server asks for a captcha before accepting the request
                                    if (res.optString("message").equalsIgnoreCase("captcha")) {
                                        // equalsIgnoreCase lets "CAPTCHA" or "Captcha" land here
                                        // too, starting a new verification each time such an error
                                        // arrives.
                                        retryWithCaptcha(activity, release, direction, info, rate);
                                    } else {
                                        // Every other message, whatever it says, opens the daily
                                        // limit dialog with "recommending". If the dialog throws,
                                        // the inner catch prints it.
                                        new PointsDialogHelper(activity).showDailyLimitDialog("recommending");
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            // Non-API failures open no dialog and start no captcha check.
                            throwable.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Recommends a title on a clip; the view then reloads the clip's recommendations. Offline, only
     * a message is shown.
     */
    public final void addRecommendation(Activity activity, String message, String postId, String media, String mediaType) {
        // Unlike recommend, a refusal here only reaches onError; no captcha check or dialog
        // follows.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.addPostRecommendation(activity, apiService.getAccessToken(), message, postId, media, mediaType, new ResponseCallback() {
                @Override
                public final void onSuccess(JsonResponse content) {
                    if (content == null) return;
                    try {
                        view.get().onRecommendationsChanged(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onError(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject jsonObject = new JSONObject(apiException.errorBody);
                                // An ApiException without a body is dropped without any view call.
                                view.get().onError(apiException.errorCode, jsonObject.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Likes (like 1) or unlikes (like 0) a title recommended on a clip (source); the list already
     * shows the new state, so only a refusal is reported. Offline, only a message is shown.
     */
    public final void setRecommendationLike(Activity activity, String media, String source, int like) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.likeRecommendation(activity, apiService.getAccessToken(), source, media, like, new ResponseCallback() {
                @Override
                public final void onError(Throwable throwable) {
                    try {
                        // The combined test sends an ApiException with a null body to the else
                        // branch, so here it is printed rather than ignored.
                        if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                            ApiException apiException = (ApiException) throwable;
                            view.get().onError(apiException.errorCode, new JSONObject(apiException.errorBody).optString("message"));
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

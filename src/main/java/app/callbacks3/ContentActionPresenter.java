/*
 * Drives network work for a TrendingListener view: loading one item, checking an ad placement's
 * state, requesting a media page, and sending ratings, likes and dislikes. Each call checks
 * connectivity first and, when offline, sends a fixed no-connection message instead of calling
 * apiService. Ratings and likes loop through a captcha flow. likeOrRate sends the action; if the
 * server answers with the message "captcha", sendWithSafetyNetToken gets a reCAPTCHA token from
 * SafetyNet and posts it to verifyCaptcha. CaptchaRetryCallback then calls likeOrRate again once
 * the server confirms. Results go straight to the view's callbacks and nothing is stored here.
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;
import android.util.Log;

import app.ui.adapter.MediaTileAdapter;
import app.ui.adapter.MoreSectionAdapter;
import mvp.BasePresenter;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.dialogs.PointsDialogHelper;
import app.listener.TrendingListener;
import app.error.ApiException;
import app.data.repository.ApiService;
import app.support.AppUtils;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;

import com.privodor.app.R;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ContentActionPresenter extends BasePresenter<TrendingListener> {
    public ContentActionPresenter(ApiService apiService, LoaderConfig feature) {
        super(apiService, feature);
    }

    /**
     * Fetches a single item by its ID and passes the result to the view together with the row holder.
     */
    public final void fetchItem(Activity activity, String id, MoreSectionAdapter.SectionViewHolder holder) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.requestItem(activity, apiService.getAccessToken(), id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        // Any exception thrown while handing the reply to the view, including from
                        // view.get(), is printed and dropped.
                        view.get().onTrendingSectionRefreshed(jsonResponse,holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    try {
                         e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            // Offline, no request is made and the no-connection string from resources goes to the
            // view's onMessage; fetchAdState, submitRating and likeOrRate use the same fallback.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Asks whether the ad at one placement is on; the answer reaches the view with the row holder
     * (null for the screen's own top banner).
     */
    public final void fetchAdState(Activity activity, String placement, MoreSectionAdapter.SectionViewHolder holder) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            apiService.fetchAdState(activity, apiService.getAccessToken(), placement, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        // This reaches the same view method as fetchItem's reply, with the same
                        // kind of holder argument.
                        view.get().onTrendingSectionRefreshed(jsonResponse, holder);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }
            });
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Submits a rating for the given item.
     *
     * @param id         The content ID being rated
     */
    public final void submitRating(Activity activity, MediaTileAdapter adapter, MoreSectionAdapter.SectionViewHolder holder,String id, String category,
                                 String type, String message,String vote,int parentPosition, int row_position,String photoSwipe_Value,
                                   String addressValue,int position,String lastModified,boolean refresh) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // No loader is shown here. getMediaPage takes the arguments in a different order from
            // this method: type, message, vote and the two row positions come before category. The
            // id, adapter, holder, position, lastModified and refresh flag go to
            // FilteredLoadCallback, which receives the reply.
            apiService.getMediaPage(activity, apiService.getAccessToken(),id, type,message,vote, parentPosition,row_position,
                    category,photoSwipe_Value,addressValue, new FilteredLoadCallback(this,id,adapter,holder,position,lastModified,refresh) );
        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Obtains a captcha token and submits it for verification
     * before retrying the rating submission.
     */
    public final void sendWithSafetyNetToken(Activity activity, String activityType, String parentPosition, String vote,
                                             int pos, String rating_type, String comment,
                                             com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog, int position, ArrayList<TrendingContentData> list) {
        try {
            // A new client is built on every call, including each retry after a timeout.
            com.google.android.gms.safetynet.SafetyNetClient client = new com.google.android.gms.safetynet.SafetyNetClient(activity);
            String SITE_KEY = AppUtils.readConfigProperty("SAFETY_NET_SITE_API", activity.getBaseContext());
            // Only the site key read from the SAFETY_NET_SITE_API config property is passed; the
            // three listeners registered below with the activity handle success, failure and
            // cancellation of this one task.
            com.google.android.gms.tasks.Task<com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse> task = client.verifyWithRecaptcha(SITE_KEY);
            // The listener is raw, so the result arrives as Object and is cast back to the token
            // response type the task was declared with.
            task.addOnSuccessListener(activity, new com.google.android.gms.tasks.OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse response = (com.google.android.gms.safetynet.SafetyNetApi.RecaptchaTokenResponse) o;
                    // An empty token ends the flow silently: no request is sent and no message is
                    // shown.
                    if (!response.getTokenResult().isEmpty()) {
                            JSONObject object = new JSONObject();
                        try {
                            // The body sent to verifyCaptcha is {"token": reCAPTCHA token,
                            // "activity": activityType}; a JSONException is only printed and the
                            // request still goes out with whatever was put.
                            object.put("token", response.getTokenResult());
                            object.put("activity", activityType);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (NetworkUtils.isNetworkAvailable(activity)) {
                            try {
                                // The loading state started here is ended by CaptchaRetryCallback,
                                // which calls onFinish on both its success and error paths.
                                view.get().onLoadingStarted();
                                // CaptchaRetryCallback gets this method's arguments after
                                // activityType, which are the values likeOrRate passed in, so its
                                // retry repeats the original call.
                                apiService.verifyCaptcha(activity, apiService.getAccessToken(),object, new CaptchaRetryCallback(ContentActionPresenter.this,activity,parentPosition,vote,
                                        pos, rating_type, comment,
                                        bottomSheetDialog, position, list));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            // Here the offline notice is a snackbar on the activity rather than
                            // the view's onMessage, and no loader has been started.
                            SnackbarHelper.showSnackbar(activity,activity.getResources().getString(R.string.check_internet_connection));
                        }
                    }
                }
            });
            task.addOnFailureListener(activity, new com.google.android.gms.tasks.OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // Only ApiException failures are told apart by status code; any other exception is
                    // shown raw in a snackbar.
                    if(e instanceof com.google.android.gms.common.api.ApiException) {
                        com.google.android.gms.common.api.ApiException exception = (com.google.android.gms.common.api.ApiException) e;
                        Log.d("TAG", "Error message: " + com.google.android.gms.common.api.CommonStatusCodes.getStatusCodeString(exception.getStatusCode()));

                        // Only two status codes act. 7 shows a connect-and-retry snackbar. 15,
                        // logged as a timeout, starts the whole flow again. Any other code is
                        // logged and nothing is shown.
                        switch (exception.getStatusCode()) {
                            case 7:
                                SnackbarHelper.showSnackbar(activity, "Please connect the network \nand try again.");
                                break;
                            case 15:
                                Log.d("TimeoutError", "Error message: ");
                                // The retry reuses every argument unchanged, so it builds a new
                                // client and opens a new challenge each time.
                                sendWithSafetyNetToken(activity, activityType, parentPosition, vote,
                                        pos, rating_type, comment,
                                        bottomSheetDialog, position, list);
                                break;
                        }
                    }else {
                        SnackbarHelper.showSnackbar(activity, "Error found is : " + e);
                    }
                }
            });
            // Cancellation goes to CaptchaRetryListener, which only asks the user to enter the
            // captcha again.
            task.addOnCanceledListener(activity, new CaptchaRetryListener(activity));
        }
            catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Submits a rating, or a like or dislike when a rating type is given, for the given item.
     */
    public final void likeOrRate(Activity activity, String parentPosition, String vote,
                                      int pos, String rating_type,String comment, com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog,
                                 int position, ArrayList<TrendingContentData> list) {
        try {
            // An empty rating_type marks a plain rating: viatype becomes "rate", and any other
            // value is kept as is. viatype is used only as the activity name if a captcha round
            // follows.
            String viatype=rating_type;
            if(rating_type.equalsIgnoreCase("")){
              viatype="rate";
            }
            if (NetworkUtils.isNetworkAvailable(activity)) {

                // The loader is shown only for ratings (empty rating_type); likes and dislikes run
                // without it, and both reply handlers repeat this test before calling onFinish.
                if(rating_type.equals("")) {
                    view.get().onLoadingStarted();
                }
                    // The copy is needed because viatype is reassigned and so cannot be captured
                    // by the anonymous callback.
                    String finalRating_type = viatype;
                    // rating_type itself, possibly empty, is what goes to rateItem; viatype is not
                    // sent here.
                    apiService.rateItem(activity, apiService.getAccessToken(), parentPosition, vote, pos, rating_type, comment, new ResponseCallback() {
                      @Override
                      public void onSuccess(JsonResponse jsonResponse) {
                          try {
                              if(rating_type.equals("")) {
                                  view.get().onFinish();
                              }
                              // A null reply still ends the loader for a rating but skips
                              // onTrendingSheetLoaded.
                              if(jsonResponse!=null) {
                                  view.get().onTrendingSheetLoaded(jsonResponse, rating_type, bottomSheetDialog,position,list);
                              }
                          } catch (Exception e) {
                              e.printStackTrace();
                          }
                      }

                      @Override
                      public void onError(Throwable throwable) {
                          try {
                              if(rating_type.equals("")) {
                                  view.get().onFinish();
                              }
                                    if (throwable instanceof ApiException) {
                                        ApiException exManeAsd = (ApiException) throwable;
                                        if (exManeAsd.body != null) {
                                            JSONObject jsonObject = new JSONObject(exManeAsd.body);
                                            try {
                                                // The view hears the error before the branch below,
                                                // so a captcha demand both reports its message and
                                                // starts verification.
                                                view.get().onError(exManeAsd.code, jsonObject.optString("message"));
                                                // Only a message equal to "captcha", ignoring case,
                                                // starts verification. Every other error with a JSON
                                                // body opens the daily-limit dialog: "rating" for an
                                                // empty rating_type, "like & dislike" otherwise.
                                                if (jsonObject.optString("message").equalsIgnoreCase("captcha")) {
                                                    sendWithSafetyNetToken(activity, finalRating_type, parentPosition, vote, pos, rating_type, comment, bottomSheetDialog, position, list);
                                                } else {
                                                    if(rating_type.equals("")) {
                                                        PointsDialogHelper helper = new PointsDialogHelper(activity);
                                                        helper.showDailyLimitDialog("rating");
                                                    }else{
                                                        PointsDialogHelper helper = new PointsDialogHelper(activity);
                                                        helper.showDailyLimitDialog("like & dislike");
                                                    }
                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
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
                view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
            }
        } catch (Exception ex) {
            // Any exception during set-up, such as a null rating_type failing the empty-string
            // test, is printed and nothing is sent.
            ex.printStackTrace();
        }
  }
}

/*
 * Presenter for a SeasonListener view with two requests. Both are sent only when the activity
 * reports a connection, and both carry the stored access token. sendGift fetches a follow list for
 * authorId and chatBot and hands it to onFollowListLoaded. submitGift posts contentId with type
 * and returns the result to onFollowChanged along with the attachId and chatBot it was called
 * with. On failure, each method parses an ApiException body as JSON and passes its message and
 * error code to onError; other failures are only printed.
 */
package app.callbacks3;

import android.app.Activity;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.SeasonListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.support.NetworkUtils;
import com.privodor.app.R;
import org.json.JSONObject;

public final class GiftRequests extends BasePresenter<SeasonListener> {

    public GiftRequests(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }


    /**
     * authorId and chatBot go to getFollowList, with null as the fifth argument.
     */
    public final void sendGift(Activity activity, String chatId, int authorId, int msgId, boolean chatBot, String mime) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            // sendGift makes no showLoading or hideLoading calls. Only onFollowListLoaded or onError reach the
            // view.
            apiService.getFollowList(activity, apiService.getAccessToken(), authorId, chatBot, null, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        // content goes to onFollowListLoaded without a null check, unlike the
                        // success path of submitGift.
                        view.get().onFollowListLoaded(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    try {
                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
                            // With a null body, onError is not called. A body that is not JSON
                            // throws in the constructor and is printed by the outer catch.
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                view.get().onError(e.errorCode, object.optString("message"));
                            }
                        } else {
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            // When offline, no request is sent and only onMessage is called, with the string
            // resource text.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * contentId is the JSON body sent by postData, and type is passed alongside it.
     */
    public final void submitGift(Activity activity, JSONObject contentId, String type, int attachId, boolean chatBot) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // showLoading is called before the request. hideLoading then runs on success and on failure,
            // and also on the offline branch, where no showLoading was called.
            view.get().showLoading();

            apiService.postData(activity, apiService.getAccessToken(), contentId, type, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        view.get().hideLoading();

                        // attachId and chatBot are passed back with the result. A null result
                        // still gets hideLoading, but no onFollowChanged.
                        if (content != null) {
                            view.get().onFollowChanged(content, attachId, chatBot);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {

                    try {
                        view.get().hideLoading();

                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                // The inner try keeps a view exception from onError separate from
                                // exceptions caught by the outer try; both are only printed.
                                try {
                                    view.get().onError(e.errorCode, object.optString("message"));
                                } catch (Exception er) {
                                    er.printStackTrace();
                                }
                            }
                        } else {
                            error.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().hideLoading();

            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

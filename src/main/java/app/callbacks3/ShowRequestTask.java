/*
 * Loads three lists for the content view, one method each: fetchPrimary calls searchTitles, and
 * fetchSecondary and fetchTertiary call getSecondaryList and getTertiaryList. All three take the
 * same slug, page id and limit and send the current access token. Each sends its request only when
 * a connection is available and otherwise shows a connection message; none of them shows or hides
 * progress. Each anonymous callback passes the response, null included, to its own view method.
 * Each also turns an ApiException's JSON body into onError with the code and message.
 */
package app.callbacks3;

import android.app.Activity;

import mvp.BasePresenter;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.ContentListener;
import app.model.JsonResponse;
import app.error.ApiException;
import app.support.NetworkUtils;

import com.privodor.app.R;

import org.json.JSONObject;

public final class ShowRequestTask extends BasePresenter<ContentListener> {


    /**
     * The page id and limit go unchanged to searchTitles; this method checks no bounds.
     */
    public void fetchPrimary(Activity activity, String slug, int pageId, int limit) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.api.searchTitles(activity, this.api.getAccessToken(), slug, pageId, limit, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {

                        // There is no null check, so a null response reaches onTrendingResponse.
                        ShowRequestTask.this.view.get().onTrendingResponse(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    try {
                        if (error instanceof ApiException) {

                            ApiException httpError = (ApiException) error;
                            // An ApiException without a body falls through with no view call and
                            // no log.
                            if (httpError.errorBody != null) {

                                // The body is parsed outside the inner try, so an invalid body
                                // throws to the outer catch and is only printed.
                                JSONObject errorJSON = new JSONObject(httpError.errorBody);
                                try {
                                    view.get().onError(httpError.code, errorJSON.optString("message"));
                                    return;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // Only non-API errors are printed here, and the view is not told of
                            // them.
                            error.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {

            // Progress was never shown, so the offline path only posts the message.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Follows the same flow as fetchPrimary, but calls getSecondaryList and delivers to
     * onPersonResponse.
     */
    public void fetchSecondary(Activity activity, String slug, int pageId, int limit) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.api.getSecondaryList(activity, this.api.getAccessToken(), slug, pageId, limit, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {

                        // A null response is passed on to onPersonResponse unchanged.
                        ShowRequestTask.this.view.get().onPersonResponse(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    try {
                        if (error instanceof ApiException) {

                            ApiException httpError = (ApiException) error;
                            // A missing body ends the failure silently, as in fetchPrimary.
                            if (httpError.errorBody != null) {

                                // An invalid JSON body throws here and is caught by the outer
                                // catch, not the inner one.
                                JSONObject errorJSON = new JSONObject(httpError.errorBody);
                                try {
                                    view.get().onError(httpError.code, errorJSON.optString("message"));
                                    return;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // Non-API failures are logged and the view hears nothing.
                            error.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {

            // When offline, no request is made and only the connection message is shown.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * Follows the same flow again, with getTertiaryList and onWatchlistResponse.
     */
    public void fetchTertiary(Activity activity, String slug, int pageId, int limit) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            this.api.getTertiaryList(activity, this.api.getAccessToken(), slug, pageId, limit, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {

                        // A null response reaches onWatchlistResponse without any check.
                        ShowRequestTask.this.view.get().onWatchlistResponse(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    try {
                        if (error instanceof ApiException) {

                            ApiException httpError = (ApiException) error;
                            if (httpError.errorBody != null) {

                                // Parsing happens outside the inner try, so a malformed body is
                                // only printed by the outer catch.
                                JSONObject errorJSON = new JSONObject(httpError.errorBody);
                                try {
                                    view.get().onError(httpError.code, errorJSON.optString("message"));
                                    return;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // Non-API errors are printed only.
                            error.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } else {

            // As in the other two methods, the offline case sends no request and shows only the
            // message.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public ShowRequestTask(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }
}

/*
 * Presenter for a review list shown by a WatchlistListener view, with four requests: publishPost,
 * markRead, saveDraft and followUser. Each checks the network first and, when offline, shows the
 * no-connection string through showErrorMessage. onRetryClicked is the start signal, sent by
 * publishPost when i is 1 and by followUser. onRetry is the end signal; the inline callbacks call
 * it first on both paths, before results or errors. API errors with a body go to
 * handleErrorResponse with the server's code and message field, and followUser hands its reply to
 * PagedLoadCallback.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.WatchlistListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;

public final class PostPresenter extends BasePresenter<WatchlistListener> {
    public PostPresenter(ApiService a, LoaderConfig d) {
        super(a, d);
    }


    /**
     * i is sent with the request and also decides the start signal. Only i == 1 calls
     * onRetryClicked; for example, i = 0 sends the request without it, while onRetry still fires
     * on the reply. requestCode is not used in this method.
     */
    public void publishPost(Activity context, String feedRequestU, String secNetU, String id, String feedback, int i, int requestCode) {
        if (i == 1) {
            viewRef.get().onRetryClicked();
        }
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Both reply paths call onRetry first, so the view closes its pending state before
            // reviews or errors arrive.
            apiService.publishPost(context, apiService.getAccessToken(), feedRequestU, secNetU, id, feedback, i, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().onRetry();
                        viewRef.get().onReviewsLoaded(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        viewRef.get().onRetry();
                        if (e instanceof ApiException) {
                            final ApiException ApiException = (ApiException) e;
                            if (ApiException.errorBody != null) {
                                final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                                viewRef.get().handleErrorResponse(ApiException.errorCode, jObjError.optString("message"));
                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            // This branch is outside any try/catch, so an exception from the view reaches the
            // caller.
            viewRef.get().showErrorMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * No loader is shown here. i and requestCode are not sent; they are echoed to onFlagReviewResult so
     * the view can match the reply to its row.
     */
    public void markRead(Activity context, String id, int i, int requestCode) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Only id goes to postNotificationRead; the reply goes to onFlagReviewResult together
            // with the echoed values.
            apiService.postNotificationRead(context, apiService.getAccessToken(), id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().onRetry();
                        viewRef.get().onFlagReviewResult(jsonResponse, i, requestCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // onRetry runs outside the try and only while the view is still held, so a
                    // view that is no longer held skips it without throwing.
                    if (viewRef.get() != null) viewRef.get().onRetry();
                    try {
                        if (e instanceof ApiException) {
                            final ApiException ApiException = (ApiException) e;
                            if (ApiException.errorBody != null) {
                                final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                                viewRef.get().handleErrorResponse(ApiException.errorCode, jObjError.optString("message"));
                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            viewRef.get().showErrorMessage(context.getResources().getString(R.string.check_internet_connection));
        }

    }


    /**
     * Sends feedRequestU and secNetU to getFeaturedReviews and delivers the reply to
     * onFeaturedReviewsLoaded; no start signal is sent beforehand.
     */
    public void saveDraft(Activity context, String feedRequestU, String secNetU) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.getFeaturedReviews(context, apiService.getAccessToken(), feedRequestU, secNetU,  new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().onRetry();
                        viewRef.get().onFeaturedReviewsLoaded(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        viewRef.get().onRetry();
                        if (e instanceof ApiException) {
                            final ApiException ApiException = (ApiException) e;
                            if (ApiException.errorBody != null) {
                                final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                                viewRef.get().handleErrorResponse(ApiException.errorCode, jObjError.optString("message"));
                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            viewRef.get().showErrorMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * opCode and requestCode go into PagedLoadCallback together with this presenter, and that
     * callback handles the reply. This method only sends onRetryClicked before posting.
     */
    public void followUser(Activity activity, org.json.JSONObject data, String id, int opCode, int requestCode) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            viewRef.get().onRetryClicked();
            apiService.postData(activity, apiService.getAccessToken(), data, id, new PagedLoadCallback(this, opCode, requestCode));
        } else {
            // When offline, onRetry is called before the message so the view ends its pending
            // state.
            viewRef.get().onRetry();
            viewRef.get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

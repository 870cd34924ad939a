/*
 * Presenter for a notification list. requestUpload sends data and a type to getNotificationCenter
 * through DataResultCallback, loadAlbum posts a delete for an id, and updateStatus marks one item
 * read. All three check the network first and, when offline, report the no-connection string
 * through onMessage; loadAlbum and updateStatus also call onFinish there. Those two wrap the
 * request with onLoadStart and onFinish, and they route ApiException bodies to onError with the
 * server's code and message field.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.ScreenListenerExtended;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;

public final class MediaPresenter extends BasePresenter<ScreenListenerExtended> {
    public MediaPresenter(ApiService a, LoaderConfig d) {
        super(a, d);
    }


    /**
     * Reply handling is done by DataResultCallback, which receives this presenter so it can reach
     * viewRef.
     */
    public void requestUpload(Activity context, String data, int type) {
        if(!NetworkUtils.isNetworkAvailable(context)) {
            try {
                viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The early return keeps the request from being sent when offline.
            return;
        }

        apiService.getNotificationCenter(context, apiService.getAccessToken(), data, type, new DataResultCallback(this));
    }

    /**
     * Posts a notification delete for id. action is not sent; it is echoed to onItemRemoved so the
     * view knows which item to drop.
     */
    public void loadAlbum(Activity context, String id, int action) {
        if(!NetworkUtils.isNetworkAvailable(context)) {
            try {
                viewRef.get().onFinish();
                viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        // onLoadStart is outside any try/catch, so a failure in the view here reaches the caller
        // before any request is made.
        viewRef.get().onLoadStart();
        apiService.postNotificationDelete(context, apiService.getAccessToken(), id, new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse jsonResponse) {
                try {
                    viewRef.get().onFinish();
                    // The reply body is not passed on; success is signalled only by onItemRemoved.
                    viewRef.get().onItemRemoved(action);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            @Override
            public void onError(Throwable e) {
                try {
                    // onFinish runs for every error, and again before onError when a body exists,
                    // so on that path the view receives it twice.
                    viewRef.get().onFinish();
                    if (e instanceof ApiException) {
                        final ApiException ApiException = (ApiException) e;

                        if (ApiException.errorBody != null) {
                            viewRef.get().onFinish();
                            final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                            viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                        }
                    } else {
                        e.printStackTrace();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts a mark-read for id. identifier is echoed to onMarkReadResponse with the reply so the
     * view can match it to a row.
     */
    public void updateStatus(Activity context, String id, int identifier) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewRef.get().onLoadStart();
            apiService.postNotificationRead(context, apiService.getAccessToken(), id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().onFinish();
                        viewRef.get().onMarkReadResponse(jsonResponse, identifier);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        viewRef.get().onFinish();
                        if (e instanceof ApiException) {
                            final ApiException ApiException = (ApiException) e;

                            if (ApiException.errorBody != null) {
                                viewRef.get().onFinish();
                                final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                                viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                            }
                        } else {
                            // A non-API error is only printed after onFinish, so the view gets no
                            // message.
                            e.printStackTrace();
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                }
            });
        } else {
            try {
                viewRef.get().onFinish();
                viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

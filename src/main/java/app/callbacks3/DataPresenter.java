/*
 * Loads data for a RatingListener view through ApiService.fetchData with the stored access token,
 * and handles the reply in an anonymous callback. Offline, it shows the connection message as a
 * snackbar on the activity instead of going through the view, and no request is sent.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.callbacks2.RatingListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.support.SnackbarHelper;
import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.config.LoaderConfig;
import app.error.ApiException;
import mvp.BasePresenter;

public final class DataPresenter extends BasePresenter<RatingListener> {

    public DataPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /**
     * Connectivity is checked on the given activity before each call. No loader is shown on either
     * path, and the token is read at call time.
     */
    public void requestData(Activity context) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.fetchData(
                    context,
                    apiService.getAccessToken(),
                    new ResponseCallback() {
                        @Override
                        public void onSuccess(JsonResponse response) {
                            try {
                                // The response goes straight to onSettingsLoaded, null included.
                                viewRef.get().onSettingsLoaded(response);
                            } catch (Exception e) {
                                // Exceptions from the view call are printed and swallowed,
                                // including the NullPointerException raised if the view reference
                                // yields null.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            try {
                                // Errors use onError with the fixed code 1. API errors without
                                // a body and all other failures are only printed. Malformed JSON
                                // is caught by the outer catch.
                                if (t instanceof ApiException) {
                                    ApiException error = (ApiException) t;
                                    if (error.errorBody != null) {
                                        JSONObject argJson = new JSONObject(error.errorBody);
                                        // Example: body {"message":"x"} gives onError(1, "x"). A
                                        // body without that key gives an empty message.
                                        viewRef.get().onError(1, argJson.optString("message"));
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
            // This path never touches viewRef, because the message goes through SnackbarHelper on
            // the activity.
            SnackbarHelper.showSnackbar(context, context.getResources().getString(R.string.check_internet_connection));
        }
    }
}

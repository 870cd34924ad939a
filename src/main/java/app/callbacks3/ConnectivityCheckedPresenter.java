/*
 * Loads the signed-in user's profile for an ErrorListener view, but only after checking that the
 * activity has a network. Without one, it shows a message from string resources and makes no
 * request. The request uses the ApiService and access token from BasePresenter. An anonymous
 * callback sends the answer back to the same view through viewRef, with onInfoLoaded for success
 * and onError for ApiException bodies.
 */
package app.callbacks3;

import android.app.Activity;

import app.data.repository.ApiService;
import app.listener.ErrorListener;
import app.support.NetworkUtils;

import com.privodor.app.R;

import org.json.JSONObject;

import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class ConnectivityCheckedPresenter extends BasePresenter<ErrorListener> {
    public ConnectivityCheckedPresenter(ApiService api, LoaderConfig config) {
        super(api, config);
    }


    public void loadWithNetworkCheck(Activity activity) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The callback is created per call and reads the outer viewRef only when the response
            // arrives, so it reaches whatever view viewRef holds at that moment.
            api.getUserProfile(activity, api.getAccessToken(), new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        viewRef.get().onInfoLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    try {
                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            if (apiException.errorBody != null) {
                                JSONObject jsonObject = new JSONObject(apiException.errorBody);
                                try {
                                    viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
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
            // This call sits outside any try, so a null from viewRef.get() here throws to the
            // caller.
            viewRef.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

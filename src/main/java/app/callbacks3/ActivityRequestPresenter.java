/*
 * Presenter for a screen that loads details by id, submits a JSON form and asks whether an ad slot
 * is active, each through ApiService with the current access token. Each request first checks
 * NetworkUtils.isNetworkAvailable. When offline, fetchDetails and submitForm send the
 * no-connection string to the view through onMessage, and getAdsInfo does nothing. Replies arrive
 * on anonymous ResponseCallbacks that forward to the ScreenListener reached through viewRef, and
 * each view call in them sits in a try/catch that only prints failures. Only submitForm drives the
 * loader: showLoader before sending, and hideLoader on every reply path.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import mvp.BasePresenter;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.listener.ScreenListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.support.NetworkUtils;

/**
 * Holds no fields of its own; apiService and viewRef come from BasePresenter, which receives both
 * constructor arguments.
 */
public final class ActivityRequestPresenter extends BasePresenter<ScreenListener> {
    public ActivityRequestPresenter(ApiService a, LoaderConfig d) {
        super(a, d);
    }


////////////////////////////////////////////////////////////////////////////////////////////////--- FETCH DATA ----///////////////////////////////////////////////////////////////////
    public void fetchDetails(Activity context, String id) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The token is read when the call is made, so each request uses whatever apiService
            // holds at that moment.
            apiService.getDetails(context, apiService.getAccessToken(), id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().onDetailsResponse(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    // A failed details request is only printed; the view gets no message and no
                    // other call.
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            // This offline branch is outside any try/catch, so an exception from the view reaches
            // the caller.
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }


    /**
     * action is not sent with the request; it is echoed to onFormSubmitted so the view can tell
     * which form action the reply belongs to.
     */
    public void submitForm(Activity context, org.json.JSONObject data, String id, int action) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            viewRef.get().showLoader();
            apiService.postData(context, apiService.getAccessToken(), data, id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        viewRef.get().hideLoader();
                        // A null reply still hides the loader but delivers nothing further to the
                        // view.
                        if (jsonResponse != null) {
                            viewRef.get().onFormSubmitted(jsonResponse, action);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(Throwable e) {
                    try {
                        viewRef.get().hideLoader();
                        // An ApiException with a body shows the body's message field with the
                        // server's errorCode; optString yields an empty string when the field is
                        // absent. A body that is not valid JSON throws from the JSONObject
                        // constructor and is printed by the outer catch, after the loader is
                        // already hidden.
                        if (e instanceof ApiException) {
                            final ApiException ApiException = (ApiException) e;
                            if (ApiException.errorBody != null) {
                                final org.json.JSONObject jObjError = new org.json.JSONObject(ApiException.errorBody);
                                try {
                                    viewRef.get().onError(ApiException.errorCode, jObjError.optString("message"));
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            }
                        } else {
                            // Any throwable other than ApiException is treated as a connectivity
                            // failure and shown as the no-connection message.
                            e.printStackTrace();
                            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
                        }
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });
        } else {
            // On this path showLoader was never called, so hideLoader here is a reset that the
            // view must accept with no loader on screen.
            viewRef.get().hideLoader();
            viewRef.get().onMessage(context.getResources().getString(R.string.check_internet_connection));
        }
    }

    /**
     * Asks whether the ad slot of this type (placement) is active; the answer goes to the actor
     * page's onAdStateLoaded. Offline, nothing is asked.
     */
    public void getAdsInfo(Activity context, String placement) {
        // There is no else branch and only onSuccess is overridden here, so the view hears nothing
        // when offline.
        if (NetworkUtils.isNetworkAvailable(context)) {
            apiService.fetchAdState(context, apiService.getAccessToken(), placement, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    // The view is cast to contract.ActorDetailView; if the view is another type,
                    // the ClassCastException is caught and printed, and the reply is dropped.
                    try {
                        ((contract.ActorDetailView) viewRef.get()).onAdStateLoaded(jsonResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

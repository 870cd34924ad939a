/*
 * Sends three authenticated requests for a ReminderListener view: a title search by phone, a
 * request-status lookup by tab, and a form post to ApiEndpoints.userBulkLike. Each public method
 * first checks connectivity with the given activity. When offline, nothing is sent and the view
 * gets the localized check_internet_connection text through onMessage. When online, the access
 * token is read from apiService at call time and passed with the request. searchMedia and
 * submitForm handle their responses inline, while requestStatus hands them to SettingsCallback
 * along with this presenter.
 */
package app.callbacks3;

import android.app.Activity;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.endpoints.ApiEndpoints;
import app.error.ApiException;
import app.listener.ReminderListener;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;
import app.support.NetworkUtils;
import com.privodor.app.R;
import org.json.JSONObject;

public final class AccountRequests extends BasePresenter<ReminderListener> {

    public AccountRequests(ApiService apiConnection, LoaderConfig config) {
        super(apiConnection, config);
    }


    /**
     * phone, validate and type go to searchTitles unchanged.
     */
    public final void searchMedia(Activity activity, String phone, boolean validate, int type) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The stored token goes with each call. This request makes no onLoadStart or onFinish
            // calls; only showCode or onError reach the view.
            apiService.searchTitles(activity, apiService.getAccessToken(), phone, validate, type, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    // A view exception thrown here is caught and printed, so it never reaches the
                    // code that delivered the response.
                    try {
                        view.get().showCode(content);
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
                            // makes the JSONObject constructor throw, and the outer catch prints
                            // that exception.
                            if (e.responseBody != null) {
                                JSONObject object = new JSONObject(e.responseBody);
                                // optString gives its default text when the message field is
                                // absent, so onError still receives the server's error code.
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
            // When offline, no request is sent and the view gets only this string resource text.
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }

    public final void requestStatus(Activity activity, int tabNum) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // tabNum is passed as given. SettingsCallback handles the response and is given this
            // presenter so it can reach the same view.
            apiService.fetchRequestStatus(activity, apiService.getAccessToken(), tabNum, new SettingsCallback(this));

        } else {
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }


    public final void submitForm(Activity activity, JSONObject formData) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            // onLoadStart is called only after the connection check passes. Both callback paths then
            // call onFinish, so each sent form gets exactly one onFinish.
            view.get().onLoadStart();

            apiService.postToEndpoint(activity, ApiEndpoints.userBulkLike, apiService.getAccessToken(), formData, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse content) {
                    try {
                        // onFinish runs before onSubmitted, so it has already run if onSubmitted
                        // throws.
                        view.get().onFinish();

                        view.get().onSubmitted(content);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {

                    try {
                        view.get().onFinish();

                        // After onFinish, the failure path reports errors the same way as
                        // searchMedia.
                        if (error instanceof ApiException) {
                            ApiException e = (ApiException) error;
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
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

/*
 * Runs a searchContent request for a SettingsListener view, passing the token from
 * apiService.getAccessToken(), the query and the activity. When online, the inline callback hands
 * the response to onStoriesLoaded and an ApiException body's message to showError. Offline,
 * nothing is sent and the view gets the connection message through showMessage. No progress
 * indicator is involved on any path.
 */
package app.presenter;

import android.app.Activity;

import app.callbacks2.SettingsListener;
import app.data.repository.ApiService;
import com.privodor.app.R;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;
import app.support.NetworkUtils;

public final class SearchPresenter extends BasePresenter<SettingsListener> {

    public SearchPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public final void search(Activity activity, String query) {

        if (NetworkUtils.isNetworkAvailable(activity)) {

            // Argument order differs from the other ApiService calls: the token and query come
            // before the activity.
            this.apiService.searchContent(this.apiService.getAccessToken(), query, activity, new ResponseCallback() {
                public final void onSuccess(JsonResponse response) {
                    try {
                        SearchPresenter.this.viewRef.get().onStoriesLoaded(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                public final void onError(
                        Throwable e) {

                    try {
                        if (e instanceof ApiException) {
                            ApiException apiException = (ApiException) e;
                            // An ApiException with no body is dropped. A body that is not JSON
                            // throws and is printed by the outer catch.
                            if (apiException.errorBody != null) {
                                JSONObject flagJsonObject = new JSONObject(apiException.errorBody);

                                // The view always gets code 1 here, not apiException.errorCode.
                                SearchPresenter.this.viewRef.get().showError(
                                        1,
                                        flagJsonObject.optString("message"));

                            }
                        } else {
                            e.printStackTrace();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });

        } else {
            this.viewRef.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }

    }

}

/*
 * Fetches one item by movie_id for a BlockListener view using the stored access token, with
 * progress shown during the call. Success hides progress and passes the response to
 * onBlockedUsersResponse. Failure hides progress; an ApiException with a body has its message sent
 * to onError with code 1, and any other error is printed. When offline, the view's showMessage
 * gets the connection string and no request is made.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.callbacks2.BlockListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class ItemPresenter extends BasePresenter<BlockListener> {

    public ItemPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    public void fetchItem(Activity activity, int movie_id, int type) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showProgress();
            apiService.fetchItem(activity, apiService.getAccessToken(), movie_id, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().hideProgress();

                        view.get().onBlockedUsersResponse(response);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    JSONObject object;
                    try {
                        // Progress is hidden before the error is examined, so it clears even when
                        // the view hears nothing else.
                        view.get().hideProgress();
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).errorBody != null) {
                                object = new JSONObject(((ApiException) throwable).errorBody);
                                view.get().onError(1, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }

                    } catch (Exception e) {
                        // Reached on a malformed error body or a missing view; only the trace is
                        // printed.
                        e.printStackTrace();
                    }

                }
            });
        } else {
            view.get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
        }
    }
}

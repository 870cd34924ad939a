/*
 * Fetches one episode by id for a VoteListener view, using the stored access token, while the
 * device is online. Loading is shown before the call and hidden in both callbacks. The response
 * goes to onBlockListResponse, and an ApiException with a body has its message sent to onError
 * with code 1. Other errors are only printed, and when offline the view's showError gets the
 * connection string.
 */
package app.presenter;

import android.app.Activity;

import com.privodor.app.R;

import org.json.JSONObject;

import app.callbacks2.VoteListener;
import app.data.repository.ApiService;
import app.support.NetworkUtils;
import app.config.LoaderConfig;
import app.network.ResponseCallback;
import app.error.ApiException;
import mvp.BasePresenter;
import app.model.JsonResponse;

public final class EpisodePresenter extends BasePresenter<VoteListener> {

    public EpisodePresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }


    public void fetchEpisode(Activity activity, int episodeId, int type) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().showLoading();

            apiService.fetchEpisode(activity, apiService.getAccessToken(), episodeId, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {
                        view.get().hideLoading();
                        view.get().onBlockListResponse(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    JSONObject object;
                    try {
                        // Hiding first means loading clears even for errors that never reach the
                        // view, such as an ApiException with no body.
                        view.get().hideLoading();

                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).errorBody != null) {
                                object = new JSONObject(((ApiException) throwable).errorBody);
                                view.get().onError(1, object.optString("message"));
                            }
                        } else {
                            throwable.printStackTrace();
                        }
                    } catch (Exception e) {
                        // Catches both a JSON parse failure of the error body and an exception
                        // caused by a missing view.
                        e.printStackTrace();
                    }
                }
            });

        } else {
            view.get().showError(activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

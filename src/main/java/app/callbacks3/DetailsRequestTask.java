/*
 * Posts a follow change for the followers screen and reports the result to its view together with
 * the caller's id. Progress is shown before the post and hidden first in both callback methods, so
 * the spinner is cleared whether the request succeeds or fails. When offline, progress is hidden
 * and a connection message is shown instead.
 */
package app.callbacks3;

import android.app.Activity;

import mvp.BasePresenter;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.OfflineListener;
import app.model.JsonResponse;
import app.error.ApiException;
import app.support.NetworkUtils;

import com.privodor.app.R;

import org.json.JSONObject;

public final class DetailsRequestTask extends BasePresenter<OfflineListener> {
    /** The subscriptions of the followers screen, disposed when it pauses or stops. */
    public io.reactivex.disposables.CompositeDisposable compositeDisposable;


    /**
     * The id is not part of the request; the anonymous callback captures it and hands it to
     * onFollowChanged with the response.
     */
    public void onFollowAction(Activity activity, JSONObject jsonObject, String slug, int id) {

        if (NetworkUtils.isNetworkAvailable(activity)) {


            this.view.get().showProgress();

            this.api.postData(activity, this.api.getAccessToken(), jsonObject, slug, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse response) {
                    try {

                        view.get().hideProgress();

                        // A null response ends the call with only the progress hidden.
                        if (response != null) {

                            view.get().onFollowChanged(response, id);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Throwable error) {
                    try {

                        view.get().hideProgress();
                        if (error instanceof ApiException) {

                            ApiException httpError = (ApiException) error;
                            // An ApiException with a null body ends here after hiding progress,
                            // with no message and no log.
                            if (httpError.errorBody != null) {

                                // The body is parsed outside the inner try, so an invalid JSON
                                // body throws to the outer catch, which only prints it.
                                JSONObject errorJSON = new JSONObject(httpError.errorBody);
                                try {
                                    view.get().onError(httpError.code, errorJSON.optString("message"));
                                    return;

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {

                            // Non-API errors are printed only; the view gets no error callback for
                            // them.
                            error.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

        } else {

            view.get().hideProgress();
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));

        }

    }

    public DetailsRequestTask(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

}

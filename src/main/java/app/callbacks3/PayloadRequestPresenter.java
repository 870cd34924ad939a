/*
 * Follows the same steps as ObjectRequestPresenter, but with PresenterHolder's view methods.
 * submitRequest shows progress with onProgressShow and posts the payload under the given category.
 * It calls onProgressHide first on every outcome: a reply, a failure, or no network. A non-null
 * reply goes to onFolloeStatusUpdated with the caller's position. Server errors with a JSON body
 * reach onError with their code and "message".
 */
package app.callbacks3;

import app.model.JsonResponse;

import android.app.Activity;

import app.data.repository.ApiService;
import contract.PresenterHolder;
import app.support.NetworkUtils;

import com.privodor.app.R;

import app.network.ResponseCallback;
import app.config.LoaderConfig;
import org.json.JSONObject;
import app.error.ApiException;
import mvp.BasePresenter;

/**
 * Presenter that posts JSON payloads for a PresenterHolder view.
 */
public final class PayloadRequestPresenter extends BasePresenter<PresenterHolder> {
    public PayloadRequestPresenter(ApiService apiService, LoaderConfig feature) {
        super(apiService, feature);
    }

    public final void submitRequest(Activity activity, JSONObject object, String category, int position) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            view.get().onProgressShow();
            apiService.postData(activity, apiService.getAccessToken(), object, category, new ResponseCallback() {
                @Override
                public void onSuccess(JsonResponse jsonResponse) {
                    try {
                        view.get().onProgressHide();
                        if (jsonResponse != null) {
                            // A null reply hides the progress but updates no row.
                            view.get().onFolloeStatusUpdated(jsonResponse,position);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    try {
                        view.get().onProgressHide();
                        if (throwable instanceof ApiException) {
                            ApiException api = (ApiException) throwable;
                            if (api.body != null) {
                                JSONObject jsonObject = new JSONObject(api.body);
                                try {
                                    // A body that is not valid JSON throws when parsed above,
                                    // which the outer catch prints, so no error reaches the view.
                                    view.get().onError(api.code, jsonObject.optString("message"));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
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
            // When offline, no request is made; onProgressHide is still called without a matching
            // onProgressShow, then the no-connection string goes to onMessage.
            view.get().onProgressHide();
            view.get().onMessage(activity.getResources().getString(R.string.check_internet_connection));

        }
    }
}

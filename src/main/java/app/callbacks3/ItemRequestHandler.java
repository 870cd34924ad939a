package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.CommentListener;
import mvp.BasePresenter;
import app.support.NetworkUtils;

import org.json.JSONObject;

public final class ItemRequestHandler extends BasePresenter<CommentListener> {

  public ItemRequestHandler(ApiService apiService, LoaderConfig configuration) {
    super(apiService, configuration);
  }

  /**
   * With a network, calls showLoading and then sends params and query. viewHolderTag goes to
   * TagResultHandler, which receives the result.
   */
  public void followUser(Activity activity, JSONObject params, String query, int viewHolderTag) {
    if (NetworkUtils.isNetworkAvailable(activity)) {
      getView().get().showLoading();
      apiService.requestWithParams(activity, apiService.getAccessToken(), params, query, new TagResultHandler(this, viewHolderTag));

    } else {
      // Offline path: hideLoading is called, then the connection message. No request is sent.
      getView().get().hideLoading();
      getView().get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
    }
  }


  /**
   * Unlike followUser, this method calls neither showLoading nor hideLoading, online or offline.
   * adapterTag is captured and returned unchanged through onFlagResponse.
   */
  public void fetchByName(Activity activity, String name, final int adapterTag) {
    if (NetworkUtils.isNetworkAvailable(activity)) {
      apiService.reportReview(activity, apiService.getAccessToken(), name, new ResponseCallback() {
        @Override
        public void onFailure(Throwable error) {
          try {
            if (error instanceof ApiException) {
              ApiException e = (ApiException) error;
              if (e.body != null) {
                JSONObject object = new JSONObject(e.body);
                getView().get().onError(e.code, object.optString("message"));

              }
            } else error.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }

        }

        @Override
        public void onSuccess(JsonResponse response) {
          try {
            getView().get().onFlagResponse(response, adapterTag);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });

    } else {
      // Offline, only the connection message is sent. No request is made.
      getView().get().showMessage(activity.getResources().getString(R.string.check_internet_connection));
    }
  }
}

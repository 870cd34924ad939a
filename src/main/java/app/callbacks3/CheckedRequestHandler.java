/*
 * Presenter for a CollectionListener view that adds an item to a watchlist when the device is
 * online. It checks connectivity, shows the loader and calls joinWatchlist with the stored access
 * token. An anonymous callback then hides the loader and reports either the server error or the
 * joined result together with the caller's adapter position.
 */
package app.callbacks3;

import android.app.Activity;

import com.privodor.app.R;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.listener.CollectionListener;
import mvp.BasePresenter;
import app.support.NetworkUtils;

import org.json.JSONObject;

public final class CheckedRequestHandler extends BasePresenter<CollectionListener> {
  public CheckedRequestHandler(ApiService apiService, LoaderConfig configuration) {
    super(apiService, configuration);
  }

  /**
   * lastAdapterPosition is captured by the anonymous callback and handed back unchanged to
   * onJoinedWatchlist.
   */
  public void fetchWithNetworkCheck(Activity activity, String id, int lastAdapterPosition) {
    if (NetworkUtils.isNetworkAvailable(activity)) {
      // showLoader fires before the request is sent. Each completion path, including the offline
      // branch, then calls hideLoader.
      getView().get().showLoader();
      apiService.joinWatchlist(activity, apiService.getAccessToken(), id, new ResponseCallback() {
        @Override
        public void onFailure(Throwable error) {
          try {
            getView().get().hideLoader();
            if (error instanceof ApiException) {
              ApiException e = (ApiException) error;
              // A null body leaves the view with only hideLoader.
              if (e.body != null) {
                JSONObject object = new JSONObject(e.body);
                // Because of the nested try, a failure inside onError is printed here rather than
                // by the outer catch.
                try {
                  getView().get().onError(e.code, object.optString("message"));

                } catch (Exception exception) {
                  exception.printStackTrace();
                }
              }
            } else error.printStackTrace();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        @Override
        public void onSuccess(JsonResponse response) {
          try {
            getView().get().hideLoader();
            // A null response still gets hideLoader, but onJoinedWatchlist is skipped.
            if (response != null)
              getView().get().onJoinedWatchlist(response, lastAdapterPosition);

          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      });
    } else {
      // No request is sent offline, and the message text comes from the check_internet_connection
      // string resource.
      getView().get().hideLoader();
      getView().get().showErrorMessage(activity.getResources().getString(R.string.check_internet_connection));
    }
  }

}

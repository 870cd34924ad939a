/*
 * Takes a task's String result as an id. When the network is available, it sends the id with the
 * stored access token through postDeviceTokenUpdate. Otherwise the presenter's view shows the
 * check-connection message.
 */
package app.dashboard.callbacks;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import app.data.repository.ApiService;
import app.presenter.CommentCallback;
import app.presenter.ShareItemPresenter;
import app.support.NetworkUtils;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;

public final class InternetCheckedHandler implements OnSuccessListener {

  public final DashboardActivity activity;

  public InternetCheckedHandler(DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result) {
    // The cast throws ClassCastException if the task delivers anything other than a String.
    String id = (String) result;
    DashboardActivity host = activity;

    ShareItemPresenter presenter = host.presenter;
    Objects.requireNonNull(presenter);

    // Check network availability
    if (NetworkUtils.isNetworkAvailable(host)) {
      ApiService service = presenter.apiService;
      // The access token is read when the request is built. CommentCallback is given the same
      // presenter whose view shows the no-network message.
      service.postDeviceTokenUpdate(service.getAccessToken(), id, host, new CommentCallback(presenter));
    } else {
      // Show error message if no internet connection
      presenter.viewRef.get().onMessage(host.getResources().getString(R.string.check_internet_connection));
    }
  }
}

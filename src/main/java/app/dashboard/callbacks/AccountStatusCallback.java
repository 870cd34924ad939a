/*
 * Handles the reply to the account-status request. If the account is inactive, it shows a message
 * with the user's name and a contact email, then logs out. If the account is active, it loads the
 * feed, checks for a forced update and records the install.
 */
package app.dashboard.callbacks;

import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;

import app.model.JsonResponse;
import app.network.ApiCall;
import app.network.ApiResponse;
import app.network.ResponseCallback;
import app.support.SnackbarHelper;

public final class AccountStatusCallback implements ResponseCallback<JsonResponse> {

  public final DashboardActivity activity;

  public AccountStatusCallback(DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(ApiCall<JsonResponse> call, ApiResponse<JsonResponse> response) {
    // An unsuccessful reply does nothing here: there is no message, no logout and no feed load.
    if (response.isSuccessful()) {
      // The flag is read from the path data.is_active in the JSON body.
      boolean isActive = response.body.get("data").getAsObject().get("is_active").getAsBoolean();

      if (!isActive) {
        String text =
            activity.presenter.apiService.getUserName()
                + ", Your account has been deactivated. Contact at "
                + activity.getString(R.string.frenzi_email);

        // The account has been deactivated
        SnackbarHelper.showSnackbar(activity, text);

        // The snackbar is shown before logout starts, so the message is queued while the dashboard
        // is still the host.
        activity.logout();
      } else {
        DashboardActivity host = activity;
        int i = DashboardActivity.NO_INDEX;
        host.fetchFeed(null, 1, 0);
        activity.checkForceUpdate();
        // markInstalled runs only when isInstalled reports false.
        if (!activity.presenter.apiService.isInstalled()) {
          activity.presenter.apiService.markInstalled();
        }
      }
    }
  }

  @Override
  public final void onFailure(ApiCall<JsonResponse> call, Throwable error) {
    // The try stops an exception thrown while showing the snackbar from escaping the failure
    // callback; that exception is printed instead.
    try {

      SnackbarHelper.showSnackbar(activity, "Something went wrong, Please try again");

      error.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}

package app.dashboard.callbacks;

import com.privodor.app.ui.activity.DashboardActivity;

import java.util.Objects;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;

/**
 * Receives an AppUpdateInfo and picks one outcome: start the update flow, show the update dialog, or
 * store clearData and load profile status.
 */
public final class PurchaseSuccessListener implements OnSuccessListener {

  public final DashboardActivity activity;
  public final boolean clearData;
  public final AppUpdateManager purchaseHandler;

  public PurchaseSuccessListener(DashboardActivity activity, boolean clearData, AppUpdateManager purchaseHandler) {
    this.activity = activity;
    this.clearData = clearData;
    this.purchaseHandler = purchaseHandler;
  }

  @Override
  public final void onSuccess(Object result) {
    DashboardActivity host = activity;
    boolean isClear = clearData;
    AppUpdateManager handler = purchaseHandler;
    AppUpdateInfo purchaseResult = (AppUpdateInfo) result;
    int i = DashboardActivity.NO_INDEX;
    Objects.requireNonNull(host);

    // When clearData is false, the update info is ignored entirely.
    if (isClear) {
      // Start the update flow when the update info allows it
      if (purchaseResult.updateAvailability() == 2
          && purchaseResult.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE))) {
        // If starting the flow throws, the exception is logged and the dialog or the profile
        // load follows as in the branches below.
        try {
          handler.startUpdateFlowForResult(purchaseResult, host, AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE), 101);
        } catch (Exception e) {
          e.printStackTrace();
          if (host.latestVersionCode > 111) {
            host.showUpdateDialog();
          } else {
            host.presenter.apiService.setForceUpdate(true);
            host.fetchProfileStatus();
          }
        }
      } else if (host.latestVersionCode > 111) {
        host.showUpdateDialog();
      } else {
        // Store the flag as set and load the profile status
        host.presenter.apiService.setForceUpdate(true);
        host.fetchProfileStatus();
      }
    } else {
      // Store the flag as unset and load the profile status
      host.presenter.apiService.setForceUpdate(false);
      host.fetchProfileStatus();
    }
  }
}

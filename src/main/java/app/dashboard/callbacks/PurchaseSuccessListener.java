package app.dashboard.callbacks;

import com.privodor.app.ui.activity.DashboardActivity;

import java.util.Objects;

import com.google.android.gms.tasks.OnSuccessListener;
import update.UpdateInfo;
import update.UpdateManager;
import update.UpdateOptions;

/**
 * Receives an UpdateInfo and picks one outcome: start the update flow, show the update dialog, or
 * store clearData and load profile status.
 */
public final class PurchaseSuccessListener implements OnSuccessListener {

  public final DashboardActivity activity;
  public final boolean clearData;
  public final UpdateManager purchaseHandler;

  public PurchaseSuccessListener(DashboardActivity activity, boolean clearData, UpdateManager purchaseHandler) {
    this.activity = activity;
    this.clearData = clearData;
    this.purchaseHandler = purchaseHandler;
  }

  @Override
  public final void onSuccess(Object result) {
    DashboardActivity host = activity;
    boolean isClear = clearData;
    UpdateManager handler = purchaseHandler;
    UpdateInfo purchaseResult = (UpdateInfo) result;
    int i = DashboardActivity.NO_INDEX;
    Objects.requireNonNull(host);

    // When clearData is false, the update info is ignored entirely.
    if (isClear) {
      // Start the update flow when the update info allows it
      if (purchaseResult.availability == 2
          && purchaseResult.getUpdateIntent(UpdateOptions.defaultOptions()) != null) {
        // If starting the flow throws, the exception is only logged, and neither the dialog nor
        // the profile load follows.
        try {
          handler.startUpdateFlow(purchaseResult, host);
        } catch (Exception e) {
          e.printStackTrace();
        }
      } else if (host.latestVersionCode > 111) {
        host.showUpdateDialog();
      } else {
        // Store the flag as set and load the profile status
        host.presenter.apiService.setClearData(true);
        host.fetchProfileStatus();
      }
    } else {
      // Store the flag as unset and load the profile status
      host.presenter.apiService.setClearData(false);
      host.fetchProfileStatus();
    }
  }
}

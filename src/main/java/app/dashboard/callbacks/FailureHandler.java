/*
 * Failure listener that branches on latestVersionCode. It shows the update dialog, or it stores
 * clearData as the force-update setting and then fetches the profile status.
 */
package app.dashboard.callbacks;

import com.privodor.app.ui.activity.DashboardActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class FailureHandler implements OnFailureListener {

  public final DashboardActivity activity;
  public final boolean clearData;

  public FailureHandler(DashboardActivity activity, boolean clearData) {
    this.activity = activity;
    this.clearData = clearData;
  }

  @Override
  public final void onFailure(Exception e) {
    DashboardActivity host = activity;
    boolean isClear = clearData;

    // For example, 112 shows the dialog, while 111 or less stores the flag and loads the profile.
    if (host.latestVersionCode > 111) {
      host.showUpdateDialog();
    } else {
      // Store the flag and load the profile status
      host.presenter.apiService.setForceUpdate(isClear);
      host.fetchProfileStatus();
    }
  }
}

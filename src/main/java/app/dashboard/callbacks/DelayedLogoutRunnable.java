/*
 * Finishes a logout. It stops the notification service, clears the session through the presenter's
 * ApiService, hides the loading view, opens the login screen, and closes the task's activities.
 */
package app.dashboard.callbacks;

import android.content.Intent;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.notification.NotificationService;

import app.data.repository.ApiService;

public final class DelayedLogoutRunnable implements Runnable {

  public final DashboardActivity activity;

  public DelayedLogoutRunnable(DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Stop notification service and clear session
    activity.stopService(new Intent(activity, NotificationService.class));
    ApiService service = activity.presenter.apiService;
    service.clearSession();
    activity.hideLoading();

    // Redirect to login screen
    activity.startActivity(new Intent(activity, LoginActivity.class));
    // finishAffinity closes the dashboard and the activities under it with the same affinity, so
    // Back from the login screen does not return to them.
    activity.finishAffinity();
  }
}

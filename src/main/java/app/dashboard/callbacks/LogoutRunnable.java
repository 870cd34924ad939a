/*
 * Runs the final steps of a logout. It stops the notification service, clears the session, hides
 * loading, opens the login screen and closes the task's activities; ResultHandler posts it after a
 * delay.
 */
package app.dashboard.callbacks;

import android.content.Intent;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.notification.NotificationService;

import app.data.repository.ApiService;

public final class LogoutRunnable implements Runnable {

  public final DashboardActivity activity;

  public LogoutRunnable(DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Stop background notification service
    activity.stopService(new Intent(activity, NotificationService.class));

    // Clear user session and local data
    ApiService service = activity.presenter.apiService;
    // The session is cleared before the login screen starts, so login opens with no stored
    // session.
    service.clearSession();
    activity.hideLoading();

    // Redirect to login screen
    activity.startActivity(new Intent(activity, LoginActivity.class));
    // finishAffinity removes the dashboard from the back stack along with its affinity siblings.
    activity.finishAffinity();
  }
}

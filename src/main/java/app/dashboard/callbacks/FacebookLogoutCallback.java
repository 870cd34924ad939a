package app.dashboard.callbacks;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.privodor.app.ui.activity.DashboardActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.moengage.core.MoECoreHelper;

import analytics.AnalyticsTracker;

import java.util.Objects;

/**
 * The response is never inspected, so sign-out and logout run whether the Graph request succeeded
 * or failed.
 */
public final class FacebookLogoutCallback implements GraphRequest.Callback {

  public final DashboardActivity activity;

  public FacebookLogoutCallback(DashboardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCompleted(GraphResponse response) {
    DashboardActivity host = activity;
    int i = DashboardActivity.NO_INDEX;
    Objects.requireNonNull(host);

    // Sign out of Firebase Auth and Facebook Login
    FirebaseAuth.getInstance().e();
    com.facebook.login.LoginManager.getInstance().logOut();

    // Log the user out of MoEngage
    AnalyticsTracker analytics = AnalyticsTracker.getInstance(host);
    // MoEngage logout happens now. The session and local data are cleared two seconds later by the
    // posted runnable.
    MoECoreHelper.INSTANCE.logoutUser(analytics.context);

    // Finish the logout after a short delay
    host.uiHandler.postDelayed(new DelayedLogoutRunnable(host), 2000L);
  }
}

/*
 * Completion listener whose kind picks the target type and the action. With kind 0 the target is
 * the dashboard: a successful task logs the user out of MoEngage and, 2000 ms later, runs
 * LogoutRunnable on the UI handler. Any other kind takes a MovieDetailFragment: a successful
 * task's result becomes its CastContext, and a kind-5 ActivityTaskRunnable is posted to the main
 * looper. Failures are ignored for kind 0 and printed for the fragment.
 */
package app.dashboard.callbacks;

import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.moengage.core.MoECoreHelper;

import analytics.AnalyticsTracker;

import java.util.Objects;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

public final class ResultHandler implements OnCompleteListener {

  /**
   * Must have the type that the chosen branch casts to, or onComplete throws ClassCastException.
   */
  public final Object target;
  public final int kind;

  public ResultHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onComplete(Task task) {
    switch (kind) {
      case 0:
        {
          DashboardActivity host = (DashboardActivity) target;
          int i = DashboardActivity.NO_INDEX;
          Objects.requireNonNull(host);

          if (task.isSuccessful()) {
            // Log the user out of MoEngage
            AnalyticsTracker analytics = AnalyticsTracker.getInstance(host);
            MoECoreHelper.INSTANCE.logoutUser(analytics.context);

            // Finish the logout after a short delay
            host.uiHandler.postDelayed(new LogoutRunnable(host), 2000L);
          }
        }
        break;
      // This branch handles every kind other than 0, not only 1.
      default:
        {
          MovieDetailFragment fragment = (MovieDetailFragment) target;
          int flag = MovieDetailFragment.NO_FLAG;
          Objects.requireNonNull(fragment);

          if (task.isSuccessful()) {
            // The context is stored before posting, so the runnable already finds castContext set
            // when it runs.
            fragment.castContext = (CastContext) task.getResult();
            // The page follows the Cast devices' state from now on (ActivityTaskRunnable kind 5).
            new android.os.Handler(android.os.Looper.getMainLooper()).post(new app.dispatch.ActivityTaskRunnable(fragment, 5));
          } else {
            Throwable myException = task.getException();
            if (myException != null) {
              myException.printStackTrace();
            }
          }
        }
    }
  }
}

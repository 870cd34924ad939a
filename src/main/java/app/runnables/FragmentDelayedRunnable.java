package app.runnables;

import android.app.Activity;
import android.content.Intent;

import com.privodor.app.ui.activity.auth.LoginActivity;
import com.privodor.app.ui.fragment.SettingsFragment;
import com.privodor.app.ui.notification.NotificationService;

/**
 * Ends a sign-out from the settings screen once its delay has passed. Kinds 2, 4 and 5 are the
 * plain, Google and Facebook sign-out paths; each stops the notification service, clears the
 * session and opens the login screen in place of the app's screens.
 */
public final class FragmentDelayedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentDelayedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SettingsFragment fragment = (SettingsFragment) target;
        Activity activity = fragment.getActivity();
        if (activity == null) return;
        activity.stopService(new Intent(activity, NotificationService.class));
        fragment.presenter.apiService.clearSession();
        fragment.hideLoading();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finishAffinity();
    }
}

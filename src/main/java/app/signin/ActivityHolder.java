/*
 * Wraps one Android Activity, storing it only after it has been passed through a not-null check
 * with a fixed message.
 */
package app.signin;

import android.app.Activity;

import fg.ThreadChecks;

public final class ActivityHolder {
    public final Activity activity;

    public ActivityHolder(Activity activity) {
        ThreadChecks.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
    }
}

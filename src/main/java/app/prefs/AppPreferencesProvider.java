/*
 * Builds objects on demand through get(), choosing what to build by the case id fixed at
 * construction. The untyped source must match that id's cast, or get throws ClassCastException.
 */
package app.prefs;

import android.content.SharedPreferences;

import java.util.Objects;

import bq.a_2;
import di.ClientModule;
import kp.b_2;
import s3.S3ClientHolder;

public final class AppPreferencesProvider implements b_2 {

    public final int caseId;
    public final Object source;

    public AppPreferencesProvider(Object source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    // Case 0 builds the preferences; every other id hands out the module's holder.
    @Override
    public Object get() {
        switch (caseId) {
            case 0: {
                // Each call makes a new AppPreferencesImpl rather than returning a cached one.
                SharedPreferences preferences = (SharedPreferences) ((a_2) source).get();
                return new AppPreferencesImpl(preferences);
            }
            default: {
                S3ClientHolder holder = ((ClientModule) source).s3ClientHolder;
                // Fails at once with NullPointerException and this message when the module's
                // holder is unset.
                Objects.requireNonNull(holder, "Cannot return null from a non-@Nullable @Provides method");
                return holder;
            }
        }
    }
}

/*
 * Keeps one process-wide tracker that forwards events, user attributes and the unique id to
 * MoEngage's analytics helper. getInstance, from and get all return that same instance, and the
 * first call that brings a context stores its application context in both fields. Each reporting
 * method finds its context through reportContext, and the alias methods all end in trackEvent or
 * setAttribute.
 */
package analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.analytics.MoEAnalyticsHelper;

/**
 * The app's analytics wrapper: one instance per process, holding the application context that
 * every MoEngage call takes. Events and user attributes go to MoEngage's analytics helper.
 */
public class AnalyticsTracker {
    private static AnalyticsTracker instance;

    public Context context;
    public Context appContext;

    public AnalyticsTracker() {
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create a tracker;
     * every caller gets the same object back.
     */
    public static synchronized AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        // Only the first non-null context fills the fields. Later contexts are ignored, and until
        // one arrives, events are reported with a null context.
        if (instance.context == null && context != null) {
            Context app = context.getApplicationContext();
            instance.appContext = app != null ? app : context;
            instance.context = instance.appContext;
        }
        return instance;
    }

    public static AnalyticsTracker from(Context context) {
        return getInstance(context);
    }

    public static AnalyticsTracker get(Context context) {
        return getInstance(context);
    }

    /** The context to report with: this tracker's own, else the process-wide one. */
    private Context reportContext() {
        if (context != null) return context;
        AnalyticsTracker shared = instance;
        return shared != null ? shared.context : null;
    }

    public void trackEvent(String eventName, Properties properties) {
        MoEAnalyticsHelper.INSTANCE.trackEvent(reportContext(), eventName, properties);
    }

    public void track(String eventName, Properties properties) {
        trackEvent(eventName, properties);
    }

    public void logEvent(String eventName) {
        trackEvent(eventName, new Properties());
    }

    public void setAttribute(String name, Object value) {
        MoEAnalyticsHelper.INSTANCE.setUserAttribute(reportContext(), name, value);
    }

    public void setUserAttribute(String name, Object value) {
        setAttribute(name, value);
    }

    public void putBoolean(String name, boolean value) {
        setAttribute(name, value);
    }

    public void setUserId(Object userId) {
        MoEAnalyticsHelper.INSTANCE.setUniqueId(reportContext(), userId == null ? null : String.valueOf(userId));
    }
}

/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Events and user attributes, recorded in memory in the order they arrive (there is no MoEngage
 * server here). Tests read them back through {@link #getEvents()} and {@link #getUserAttributes()}.
 */
public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    /** One tracked event: its name and a copy of its attributes. */
    public static final class Event {
        public final String name;
        public final Map<String, Object> attributes;

        Event(String name, Map<String, Object> attributes) {
            this.name = name;
            this.attributes = Collections.unmodifiableMap(attributes);
        }

        @Override
        public String toString() {
            return name + attributes;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private final Map<String, Object> userAttributes = new LinkedHashMap<>();
    private AppStatus appStatus;

    private MoEAnalyticsHelper() {
    }

    public synchronized void trackEvent(Context context, String eventName, Properties properties) {
        Map<String, Object> copy = new LinkedHashMap<>();
        if (properties != null) copy.putAll(properties.getAttributes());
        events.add(new Event(eventName, copy));
    }

    public synchronized void setAppStatus(Context context, AppStatus status) {
        appStatus = status;
    }

    public void setEmailId(Context context, String value) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_EMAIL", value);
    }

    public void setFirstName(Context context, String value) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_FIRST_NAME", value);
    }

    public void setMobileNumber(Context context, String value) {
        setUserAttribute(context, "USER_ATTRIBUTE_USER_MOBILE", value);
    }

    public void setUniqueId(Context context, String value) {
        setUserAttribute(context, "USER_ATTRIBUTE_UNIQUE_ID", value);
    }

    public synchronized void setUserAttribute(Context context, String name, Object value) {
        if (name != null) userAttributes.put(name, value);
    }

    /** Called by MoECoreHelper.logoutUser: the next user starts with no attributes. */
    public synchronized void clearUser() {
        userAttributes.clear();
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized Map<String, Object> getUserAttributes() {
        return new LinkedHashMap<>(userAttributes);
    }

    public synchronized AppStatus getAppStatus() {
        return appStatus;
    }

    /** Forgets everything recorded (for tests that start from a clean state). */
    public synchronized void reset() {
        events.clear();
        userAttributes.clear();
        appStatus = null;
    }
}

/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.core.config;

import java.util.Set;

public class InAppConfig {
    /** Activities on which no in-app is shown. */
    public final Set<Class<?>> optOutActivities;

    public InAppConfig(Set<Class<?>> optOutActivities) {
        this.optOutActivities = optOutActivities;
    }
}

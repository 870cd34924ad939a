/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.core.model;

public enum AppStatus {
    INSTALL, UPDATE
}

/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.inapp.listeners;

/** Told when the user taps an action in an in-app message. */
public interface OnClickActionListener {
    boolean onClick(Object clickData);
}

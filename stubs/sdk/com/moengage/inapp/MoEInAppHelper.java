/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.inapp;

import android.content.Context;

import com.moengage.inapp.listeners.OnClickActionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * In-app messages. No campaigns are delivered here, so showInApp shows nothing; it records the
 * contexts it was asked under so a test can see which screens asked.
 */
public final class MoEInAppHelper {
    private static final MoEInAppHelper INSTANCE = new MoEInAppHelper();

    private final Set<String> inAppContext = new LinkedHashSet<>();
    private final List<Set<String>> showRequests = new ArrayList<>();
    private OnClickActionListener clickActionListener;

    private MoEInAppHelper() {
    }

    public static MoEInAppHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void showInApp(Context context) {
        showRequests.add(Collections.unmodifiableSet(new LinkedHashSet<>(inAppContext)));
    }

    public synchronized void setInAppContext(Set<String> contexts) {
        inAppContext.clear();
        if (contexts != null) inAppContext.addAll(contexts);
    }

    public synchronized void resetInAppContext() {
        inAppContext.clear();
    }

    public synchronized void setClickActionListener(OnClickActionListener listener) {
        clickActionListener = listener;
    }

    public synchronized Set<String> getInAppContext() {
        return new LinkedHashSet<>(inAppContext);
    }

    /** The in-app context of each showInApp call, in order. */
    public synchronized List<Set<String>> getShowRequests() {
        return new ArrayList<>(showRequests);
    }

    public synchronized OnClickActionListener getClickActionListener() {
        return clickActionListener;
    }
}

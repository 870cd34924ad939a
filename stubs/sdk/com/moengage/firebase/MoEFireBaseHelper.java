/* Stand-in for the MoEngage Android SDK (com.moengage:moe-android-sdk), which Maven Central does not serve. */
package com.moengage.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Firebase hand-off: the app passes MoEngage pushes here; they are kept in memory. */
public final class MoEFireBaseHelper {
    public static final Companion Companion = new Companion();
    private static final MoEFireBaseHelper INSTANCE = new MoEFireBaseHelper();

    private final List<Map<String, String>> payloads = new ArrayList<>();

    private MoEFireBaseHelper() {
    }

    public synchronized void passPushPayload(Context context, Map<String, String> payload) {
        payloads.add(payload == null ? new HashMap<>() : new HashMap<>(payload));
    }

    public synchronized List<Map<String, String>> getPayloads() {
        return new ArrayList<>(payloads);
    }

    public static final class Companion {
        private Companion() {
        }

        public MoEFireBaseHelper getInstance() {
            return INSTANCE;
        }
    }
}

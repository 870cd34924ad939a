/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven Central does not serve. */
package com.google.firebase.perf.network;

import java.net.URLConnection;

/** Network tracing: the connection is handed back as it is (nothing is traced here). */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static URLConnection instrument(URLConnection connection) {
        return connection;
    }
}

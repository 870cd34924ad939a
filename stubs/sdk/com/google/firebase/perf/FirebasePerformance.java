/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven Central does not serve. */
package com.google.firebase.perf;

/** The performance monitor; nothing is measured or sent here. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }
}

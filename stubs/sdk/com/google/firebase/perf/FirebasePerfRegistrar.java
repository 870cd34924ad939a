/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven Central does not serve. */
package com.google.firebase.perf;

import com.google.firebase.components.ComponentContainer;

/** Makes the performance component for the component runtime (short name a() as the app calls it). */
public final class FirebasePerfRegistrar {
    private FirebasePerfRegistrar() {
    }

    public static FirebasePerformance a(ComponentContainer container) {
        return FirebasePerformance.getInstance();
    }
}

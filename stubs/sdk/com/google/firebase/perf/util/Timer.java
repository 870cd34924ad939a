/* Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven Central does not serve. */
package com.google.firebase.perf.util;

/** A point in time: d is its wall-clock time in microseconds. */
public class Timer {
    public long d;

    public Timer() {
        d = System.currentTimeMillis() * 1000L;
    }

    public long getMicros() {
        return d;
    }
}

package com.privodor.app;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/**
 * Starts the program: runs {@link StartScreens} (the backend stand-in, then the launcher activity
 * under Robolectric) and exits. `mvn -B test-compile exec:exec@launch`.
 */
public final class LaunchApp {
    private LaunchApp() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartScreens.class);
        result.getFailures().forEach(f -> System.out.println("LaunchApp: " + f.getTrace()));
        System.out.println("LaunchApp: run " + result.getRunCount() + ", failed " + result.getFailureCount());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}

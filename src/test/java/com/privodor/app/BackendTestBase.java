package com.privodor.app;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import stubs.backend.BackendServer;
import stubs.robolectric.ManifestProviders;

/**
 * Base of the app's Robolectric tests: starts the backend stand-in in-process (once per JVM) and
 * points the AWS SDK's regions, and so S3 and KMS, at it.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class BackendTestBase {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.shared();
    }

    /** The manifest's providers (Firebase, ML Kit, androidx.startup) start with the app, as on Android. */
    @Before
    public void startManifestProviders() throws Exception {
        ManifestProviders.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Runs the main looper, in steps of simulated time, while background threads (network,
     * BaseUrlFetcher's own looper) work in real time, until the condition holds or 20 s pass.
     */
    protected static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not settle in time");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether the view, scrolled into its window, is seen there and not 0 px high. */
    protected static boolean onScreen(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        Rect seen = new Rect();
        return view.isShown() && view.getGlobalVisibleRect(seen) && seen.height() > 0;
    }
}

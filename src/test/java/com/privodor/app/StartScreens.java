/*
 * Starts the launcher's activity and follows each activity it opens, for at most four screens.
 * Each activity is built and set up from the intent that opened it. The main looper is then
 * advanced until the activity queues another one or fifteen seconds pass. Its fragments are
 * printed and its window is drawn to a PNG. The intent it queued opens the next screen, so the
 * walk ends early when a screen starts nothing. The snapshot helpers are also used by the screen
 * walk to name and write its pictures.
 */
package com.privodor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;

/**
 * The program's start, as a person would see it: the launcher activity from the manifest, run
 * until the app settles; each activity it opens is started in turn. Prints every activity and
 * fragment shown and writes a PNG of each screen under target/screens/. Run by {@link LaunchApp}.
 * Play services' token services answer through the stand-ins in stubs/robolectric.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public class StartScreens extends BackendTestBase {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<String> shown = new ArrayList<>();
        // The walk covers screens 0 to 3 at most. A null intent means the last screen queued no
        // activity within its fifteen seconds.
        for (int screen = 0; intent != null && screen < 4; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Intent[] next = new Intent[1];
            long end = System.currentTimeMillis() + 15_000;
            // getNextStartedActivity takes the queued intent off the shadow, so it is kept in
            // next[0]. Each pass runs 250 ms of main-looper time, then sleeps 10 ms of real time
            // so other threads get a moment before the next check.
            while ((next[0] = shadowOf(activity).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
                Thread.sleep(10);
            }
            // Runs what is still queued on the main looper, so the printed fragments and the
            // picture show the screen after its last posted work.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("screen " + screen + ": activity " + type.getName());
            if (activity instanceof FragmentActivity) {
                // Only two levels are printed: the activity's own fragments and their direct
                // children.
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("  fragment " + f.getClass().getName());
                    for (Fragment child : f.getChildFragmentManager().getFragments()) {
                        System.out.println("    fragment " + child.getClass().getName());
                    }
                }
            }
            shown.add(snapshot(activity, screen));
            intent = next[0];
        }
        System.out.println("screens written: " + shown);
    }

    public static String snapshot(Activity activity, int index) throws Exception {
        // The file is named by screen index and class, so screen 2 of an activity whose simple
        // name is X becomes target/screens/2-X.png.
        return snapshot(activity.getWindow().getDecorView(), index + "-" + activity.getClass().getSimpleName());
    }

    /** Writes a PNG of the window's views as target/screens/name.png. */
    public static String snapshot(View root, String name) throws Exception {
        // Bitmap.createBitmap rejects a width or height of zero. A window that was never laid out
        // therefore gives a 1 by 1 image instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory, and an existing directory is left as it
        // is.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }
}

/*
 * Tests of the video player screen for a local clip. play() writes a small file into the app's
 * files directory and starts the activity with that file's path. It then checks that the player's
 * current media item, its play state and the preference store all refer to that path. Each test
 * taps one of the two controls: "done" finishes the screen, releases the player and keeps the
 * stored file name, while the cross finishes the screen and clears it.
 */
package com.privodor.app.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.PlayerActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The player (common/PlayerActivity) as the upload screen opens it for a picked clip: ExoPlayer
 * plays the local file; "done" closes it keeping the file as the chosen one, the cross discards it.
 */
public class PlayerTest extends BackendTestBase {

    private static PlayerActivity play() throws Exception {
        File clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "Reelbox/clip.mp4");
        // The Reelbox subdirectory does not exist in a fresh files directory, and Files.write
        // would fail without mkdirs().
        clip.getParentFile().mkdirs();
        // The contents are a few bytes and are never checked; only the path matters to the
        // asserts.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class).putExtra("filepath", clip.getPath());
        PlayerActivity activity = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get();
        assertEquals(clip.getPath(), activity.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(activity.player.getPlayWhenReady());
        assertEquals(clip.getPath(), activity.preferenceStore.getFileName());
        return activity;
    }

    @Test
    public void doneClosesThePlayerKeepingTheClip() throws Exception {
        PlayerActivity activity = play();
        assertTrue(ClipsPagerTest.showsWord(activity.findViewById(R.id.txt_done), "done"));
        assertTrue(onScreen(activity.findViewById(R.id.img_cancel)));
        activity.findViewById(R.id.txt_done).performClick();
        assertTrue(activity.isFinishing());
        // A null player after "done" shows the activity released its player while finishing.
        assertNull(activity.player);
        assertTrue(activity.preferenceStore.getFileName().endsWith("clip.mp4"));
    }

    @Test
    public void theCrossDiscardsTheClip() throws Exception {
        PlayerActivity activity = play();
        activity.findViewById(R.id.img_cancel).performClick();
        assertTrue(activity.isFinishing());
        assertNull(activity.preferenceStore.getFileName());
    }
}

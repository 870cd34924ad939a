/*
 * Drives the review screen that opens from title m-1's page. Tests seed the stub server's reviews
 * table or write files to the device, open the review fragment with openReviewOfRiverRoad and tap
 * the audio tab. They then check the shown dialog, the playback state, or the review row and
 * uploaded object the server ends up holding. The two upload tests answer the dashboard's started
 * pick request with a content URI. One URI comes from VideoReviewTest's Gallery provider and the
 * other from a documents provider for external storage. The path of the posted comment_url gives
 * the object key, whose bytes must equal the file's.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.Instant;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubs.backend.BackendServer;

/**
 * The audio review tab of the review screen (nav_build_review from a title's page): the daily limit
 * of audio/video reviews, continuing with no recorded or picked file, and an audio file picked from
 * the gallery: previewed, then uploaded and posted.
 */
public class AudioReviewTest extends TitleScreens {
    /**
     * Opens m-1's page, waits for its detail and taps the review button. It then waits until the
     * current fragment is a BuildReviewFragment with emailVerified true. The one-element array
     * lets the lambda keep the fragment it found, since a lambda cannot assign a local variable.
     * The cast runs only after instanceof has passed.
     */
    private BuildReviewFragment openReviewOfRiverRoad() throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_review).performClick();
        BuildReviewFragment[] review = new BuildReviewFragment[1];
        settle(() -> current() instanceof BuildReviewFragment && (review[0] = (BuildReviewFragment) current()) != null
                && review[0].emailVerified);
        return review[0];
    }

    /**
     * Stores an audio review by the test user on the given media. It is stamped with the current
     * instant, so it falls on today, and has empty likes, dislikes and flags arrays.
     */
    private void audioReviewToday(String media) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", media);
        review.addProperty("user_id", user);
        review.addProperty("comment_type", "audio");
        review.addProperty("comment_url", "https://review-bucket.s3.example/Audio/" + server.store.newId());
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
    }

    @Test
    public void afterTenAudioOrVideoReviewsTodayTheAudioTabShowsTheLimit() throws Exception {
        // Ten reviews, on m-100 to m-109, are all for titles other than m-1.
        for (int i = 0; i < 10; i++) {
            audioReviewToday("m-" + (100 + i));
        }
        BuildReviewFragment review = openReviewOfRiverRoad();
        // The fragment must have counted all ten before the tab is tapped.
        settle(() -> review.avReviewsToday == 10);

        review.requireView().findViewById(R.id.rl_audio_review).performClick();

        // The limit shows as a bottom sheet dialog instead of switching the tab.
        assertTrue(review.bottomSheetDialog != null && review.bottomSheetDialog.isShowing());
        // The tab stays on video (the first one): the audio tab is not chosen.
        assertEquals("video", review.reviewType);
    }

    @Test
    public void continuingWithNoAudioFilePostsNothing() throws Exception {
        BuildReviewFragment review = openReviewOfRiverRoad();
        review.requireView().findViewById(R.id.rl_audio_review).performClick();
        assertEquals(View.VISIBLE, review.binding.audioReviewContainer.getVisibility());

        review.requireView().findViewById(R.id.btn_continue).performClick();

        // Waits a full second of wall-clock time, so a post sent late would still be seen.
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(rows("reviews", "user_id", user).isEmpty());
        // The continue button stays enabled, so the user can still try again.
        assertTrue(review.binding.btnContinue.isEnabled());
    }

    @Test
    public void aPickedAudioFileIsPreviewedThenUploadedAndPostedAsAReview() throws Exception {
        // Registers the Gallery provider under VideoReviewTest.GALLERY and grants storage and
        // recording permissions before the file is picked.
        Robolectric.setupContentProvider(VideoReviewTest.Gallery.class, VideoReviewTest.GALLERY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // Seeded random bytes give the same 40,000-byte content on each run; the stored object
        // must match them exactly.
        byte[] bytes = new byte[40_000];
        new java.util.Random(7).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "river notes.m4a");
        Files.write(file.toPath(), bytes);
        // The shadow retriever reports a duration of 42,000 ms for this path.
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "42000");
        BuildReviewFragment review = openReviewOfRiverRoad();
        review.requireView().findViewById(R.id.rl_audio_review).performClick();

        review.requireView().findViewById(R.id.rl_upload_a).performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", picker.getType());
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + VideoReviewTest.GALLERY + "/audio/" + file.getName())));

        // The preview opens with its close button; the file's name, tapped, opens it again.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.btn_close).performClick();
        assertFalse(preview.isShowing());
        assertEquals(file.getName(), review.binding.audioFileNameText.getText().toString());
        // Tapping the file name must open a new preview dialog, not show the closed one again.
        review.binding.audioFileNameText.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != preview && again.isShowing());
        again.findViewById(R.id.btn_close).performClick();

        review.requireView().findViewById(R.id.btn_continue).performClick();

        settle(() -> !rows("reviews", "user_id", user).isEmpty());
        JsonObject posted = rows("reviews", "user_id", user).get(0);
        assertEquals("audio", posted.get("comment_type").getAsString());
        // The object key is the URL path without the leading "/BUCKET/". With a bucket named b,
        // the path "/b/Audio/x_river_notes.m4a" gives "Audio/x_river_notes.m4a".
        String key = Uri.parse(posted.get("comment_url").getAsString()).getPath().substring(("/" + BackendServer.BUCKET + "/").length());
        // The space in "river notes" becomes "_" in the key, and something ending in "_" comes
        // before the name.
        assertTrue(key, key.startsWith("Audio/") && key.endsWith("_river_notes.m4a"));
        assertArrayEquals(bytes, server.object(BackendServer.BUCKET, key));
    }

    @Test
    public void aRecordingPausedAndResumedTwiceKeepsPlayingForTheTimeLeft() throws Exception {
        BuildReviewFragment review = openReviewOfRiverRoad();
        // No recording is made: audioPath is set directly. ShadowMediaPlayer is given a 10,000 ms
        // clip with no preparation delay for that source.
        review.audioPath = new File(RuntimeEnvironment.getApplication().getCacheDir(), "take.3gp").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(review.audioPath), new ShadowMediaPlayer.MediaInfo(10_000, 0));
        View play = review.binding.playRecordingButton;
        // The taps play for 3 s, pause, then resume for 1 s, giving 4 s played. The next tap
        // pauses, and the 7 s idle passes while paused.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        play.performClick();
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));

        // Six seconds of the clip are left: a second later it still plays.
        play.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(review.playing && review.mediaPlayer != null && review.mediaPlayer.isPlaying());
    }

    @Test
    public void anAudioFilePickedFromTheDeviceStorageIsUploaded() throws Exception {
        // The device's storage, as the system's documents provider for it.
        ProviderInfo storage = new ProviderInfo();
        storage.packageName = RuntimeEnvironment.getApplication().getPackageName();
        storage.name = "Storage";
        storage.authority = "com.android.externalstorage.documents";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(storage);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForProvider(
                new ComponentName(storage.packageName, storage.name), new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        byte[] bytes = new byte[30_000];
        new java.util.Random(8).nextBytes(bytes);
        // The file lies under Music in external storage; its folder is created first.
        File file = new File(Environment.getExternalStorageDirectory(), "Music/river walk.m4a");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "42000");
        BuildReviewFragment review = openReviewOfRiverRoad();
        review.requireView().findViewById(R.id.rl_audio_review).performClick();

        review.requireView().findViewById(R.id.rl_upload_a).performClick();
        Intent picker = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        shadowOf(dashboard).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:Music/river walk.m4a")));
        // The preview must be closed before continue is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close).performClick();
        review.requireView().findViewById(R.id.btn_continue).performClick();

        settle(() -> !rows("reviews", "user_id", user).isEmpty());
        // The key is taken as in the gallery test, and the stored object must hold the file's
        // 30,000 bytes.
        String key = Uri.parse(rows("reviews", "user_id", user).get(0).get("comment_url").getAsString()).getPath().substring(("/" + BackendServer.BUCKET + "/").length());
        assertArrayEquals(bytes, server.object(BackendServer.BUCKET, key));
    }
}

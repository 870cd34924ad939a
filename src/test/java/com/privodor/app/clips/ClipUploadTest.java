/*
 * Posts a clip through the upload screen with Robolectric supplying the gallery: a small content
 * provider answers name and size queries, the content resolver returns fixed bytes for the picked
 * URI, and the metadata retriever shadow reports the duration of the copy the screen makes.
 * openWithTitle signs in, registers the provider, grants permissions and tags a title; pick must
 * follow a tap on the gallery row, since it answers the chooser that tap started. The main test
 * then checks the playback screen, the new row in the clips table and the bytes stored in the
 * bucket.
 */
package com.privodor.app.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.activity.common.UploadRecordActivity;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import stubs.backend.BackendServer;

/**
 * Posting a clip (UploadRecordActivity, opened from a clip's "record your own" with post_type
 * "clip"): the user tags a title, picks an MP4 from the gallery, which the screen plays back, and
 * submits; the video goes to the S3 bucket through the AWS SDK and the clip is posted with its URL.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ClipUploadTest extends AuthTestBase {
    /**
     * Authority under which the gallery provider is registered, and the host of every URI pick
     * builds.
     */
    static final String GALLERY = "test.gallery";

    /** The gallery's provider: one video per path, named by its last segment. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // Size is fixed at 9, the length of the "mp4-bytes" content that pick registers.
            c.addRow(new Object[]{uri.getLastPathSegment(), 9});
            return c;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        /**
         * The gallery is read-only: writes insert nothing and change no rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The upload screen as a clip's page opens it, signed in, with River Road tagged. */
    private UploadRecordActivity openWithTitle() {
        signedInAs(newUser("clipper", true).get("uuid").getAsString());
        // Registered before the screen opens so the picked content URIs resolve to this provider.
        Robolectric.setupContentProvider(Gallery.class, GALLERY);
        // Granted before the activity is built, covering the older storage permissions as well as
        // READ_MEDIA_VIDEO for newer API levels.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.CAMERA);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadRecordActivity.class).putExtra("post_type", "clip");
        UploadRecordActivity activity = Robolectric.buildActivity(UploadRecordActivity.class, intent).setup().get();
        TrendingContentData title = new TrendingContentData();
        title.setMedia("m-1");
        title.setTitle("River Road");
        // Calls the screen's title callback directly with a title carrying media m-1, the id
        // clipsOf later filters posted rows by.
        activity.onTrendingItemSelected(title);
        return activity;
    }

    /** Answers the gallery pick the screen started with a video of the given length. */
    private static String pick(Activity activity, String name, long millis) {
        // receiveResult needs the exact intent the screen started, so the gallery chooser is taken
        // from the shadow first.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Uri uri = Uri.parse("content://" + GALLERY + "/video/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStream(uri, new ByteArrayInputStream("mp4-bytes".getBytes()));
        String copied = activity.getFilesDir() + "/Reelbox/" + name;
        // The duration is registered for the copied path rather than the URI, since the screen
        // measures the copy it writes under Reelbox in its files directory.
        ShadowMediaMetadataRetriever.addMetadata(copied, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        return copied;
    }

    private static List<JsonObject> clipsOf(String media) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store.table("clips")) {
            for (JsonObject row : server.store.table("clips")) {
                // A row without media is compared with null and never matches, so clips with no
                // tagged title are skipped.
                if (media.equals(row.has("media") ? row.get("media").getAsString() : null)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    @Test
    public void aPickedClipIsPlayedBackUploadedToTheBucketAndPosted() throws Exception {
        UploadRecordActivity activity = openWithTitle();
        // Counting first lets the new clip be found at index before, even when other tests already
        // posted clips for the same title.
        int before = clipsOf("m-1").size();
        // The tagged title, the record button and the gallery row are on screen with their words.
        settle(() -> onScreen(activity.findViewById(R.id.rl_upload)));
        assertTrue(ClipsPagerTest.showsWord(activity.findViewById(R.id.rl_content), "river road"));
        assertTrue(onScreen(activity.findViewById(R.id.btn_record)));
        assertTrue(ClipsPagerTest.showsWord(activity.findViewById(R.id.rl_upload), "upload from gallery"));
        activity.findViewById(R.id.rl_upload).performClick();
        // 20 000 ms lies inside the 15-60 second range the screen accepts.
        String copied = pick(activity, "my clip.mp4", 20_000);

        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the path of the copy, not the content URI.
        assertEquals(copied, player.getStringExtra("filepath"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.submit).getVisibility());
        // The picked video's caption field and the post button can be reached on the page.
        settle(() -> onScreen(activity.findViewById(R.id.edt_text_area))
                && ClipsPagerTest.showsWord(activity.findViewById(R.id.submit), "post"));

        ((EditText) activity.findViewById(R.id.edt_text_area)).setText("crane lift at the old docks #ironharbour #docks");
        activity.findViewById(R.id.submit).performClick();

        settle(() -> clipsOf("m-1").size() > before);
        JsonObject clip = clipsOf("m-1").get(before);
        assertEquals("clip", clip.get("post_type").getAsString());
        assertEquals("crane lift at the old docks #ironharbour #docks", clip.get("description").getAsString());
        // Tags are the caption's hashtags without their '#' signs, joined by a space.
        assertEquals("ironharbour docks", clip.get("tags").getAsString());
        // The object key is what follows the bucket's base address in post_url.
        String key = clip.get("post_url").getAsString().substring("https://video-bucket.s3.example/".length());
        // The key sits under discover_videos/ and ends in the file's name with its space turned
        // into an underscore, after a prefix that is not fixed.
        assertTrue(key, key.startsWith("discover_videos/") && key.endsWith("_my_clip.mp4"));
        // The stored object must hold the same bytes the resolver served, so the file reached the
        // bucket unchanged.
        assertEquals("mp4-bytes", new String(server.object(BackendServer.BUCKET, key)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aClipShorterThanFifteenSecondsIsRefused() throws Exception {
        UploadRecordActivity activity = openWithTitle();
        activity.findViewById(R.id.rl_upload).performClick();
        // 10 000 ms is below the 15-second minimum.
        pick(activity, "short.mp4", 10_000);

        assertEquals("Video must be 15-60 sec long", snackbar(activity));
        // A refused video starts no player screen and leaves the submit button hidden.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(View.GONE, activity.findViewById(R.id.submit).getVisibility());
    }

    @Test
    public void aClipLeftByTheBackArrowIsNotTakenByTheNextScreen() throws Exception {
        UploadRecordActivity first = openWithTitle();
        first.findViewById(R.id.rl_upload).performClick();
        pick(first, "left.mp4", 30_000);
        // The back arrow leaves the first screen; the next one opened must not pick up that
        // earlier video, so its submit still asks for a file.
        first.findViewById(R.id.back).performClick();
        UploadRecordActivity next = openWithTitle();
        next.findViewById(R.id.submit).performClick();
        assertEquals("Please upload a file.", snackbar(next));
    }

    @Test
    public void submittingWithoutAVideoAsksForOne() throws Exception {
        UploadRecordActivity activity = openWithTitle();
        // Submit is tapped before any video is picked.
        activity.findViewById(R.id.submit).performClick();
        assertEquals("Please upload a file.", snackbar(activity));
        assertNotNull(activity);
    }
}

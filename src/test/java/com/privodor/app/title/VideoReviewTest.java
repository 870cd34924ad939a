package com.privodor.app.title;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.PlayerActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import stubs.backend.BackendServer;

/**
 * A video review picked from the gallery on the review screen (nav_build_review from a title's
 * page): the player shows it, Continue uploads it to the S3 bucket through the AWS SDK's
 * TransferUtility and posts the review with its presigned URL; a video over 3 minutes is refused.
 */
public class VideoReviewTest extends TitleScreens {
    static final String GALLERY = "test.reviewgallery";

    /** The gallery's provider: each video's file path in the "_data" column, as the media store has it. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{new File(getContext().getCacheDir(), uri.getLastPathSegment()).getPath()});
            return c;
        }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The review screen of River Road on its video tab, with the gallery's permissions granted. */
    private BuildReviewFragment openVideoReviewOfRiverRoad() throws InterruptedException {
        Robolectric.setupContentProvider(Gallery.class, GALLERY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_review).performClick();
        BuildReviewFragment[] review = new BuildReviewFragment[1];
        settle(() -> current() instanceof BuildReviewFragment && (review[0] = (BuildReviewFragment) current()) != null
                && review[0].emailVerified);
        review[0].requireView().findViewById(R.id.rl_video_review).performClick();
        return review[0];
    }

    /**
     * Taps upload, picks a video of the given length and size from the gallery, watches it in the
     * player the screen opens and taps done; the review screen resumes.
     */
    private byte[] pickVideo(BuildReviewFragment review, String name, long millis, int size) throws Exception {
        byte[] bytes = new byte[size];
        new java.util.Random(size).nextBytes(bytes);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));

        review.requireView().findViewById(R.id.ic_upload_video).performClick();
        Intent chooser = shadowOf(dashboard).getNextStartedActivityForResult().intent;
        shadowOf(dashboard).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + GALLERY + "/video/" + name)));

        Intent player = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(file.getPath(), player.getStringExtra("filepath"));
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(dashboard);
        PlayerActivity shown = Robolectric.buildActivity(PlayerActivity.class, player).setup().get();
        shown.findViewById(R.id.txt_done).performClick();
        assertTrue(shown.isFinishing());
        // Back from the player, the dashboard and its review screen resume (as ActivityController.resume does).
        ReflectionHelpers.callInstanceMethod(Activity.class, dashboard, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "test"));
        settle(() -> review.binding.btnContinue.isEnabled());
        return bytes;
    }

    @Test
    public void aPickedVideoIsUploadedToTheBucketAndPostedAsAReview() throws Exception {
        BuildReviewFragment review = openVideoReviewOfRiverRoad();
        // A phone's 95 seconds of video: over 5 MB, so the SDK uploads it in parts.
        byte[] bytes = pickVideo(review, "river talk.mp4", 95_000, 6 * 1024 * 1024 + 123);
        assertEquals(View.VISIBLE, review.binding.videoPreviewLayout.getVisibility());
        // Its preview button opens the preview, which its close button closes.
        review.requireView().findViewById(R.id.ic_play_btn_video).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        preview.findViewById(R.id.btn_close).performClick();

        review.requireView().findViewById(R.id.btn_continue).performClick();

        settle(() -> !rows("reviews", "user_id", user).isEmpty());
        JsonObject posted = rows("reviews", "user_id", user).get(0);
        assertEquals("m-1", posted.get("media").getAsString());
        assertEquals("video", posted.get("comment_type").getAsString());
        String url = posted.get("comment_url").getAsString();
        String key = Uri.parse(url).getPath().substring(("/" + BackendServer.BUCKET + "/").length());
        assertTrue(key, key.startsWith("Video/") && key.endsWith("_river_talk.mp4"));
        assertArrayEquals(bytes, server.object(BackendServer.BUCKET, key));
        // The congratulations sheet counts the review among today's audio and video reviews, with
        // the points it earned, which the server credited.
        settle(() -> review.bottomSheetDialog != null && review.bottomSheetDialog.isShowing());
        assertTrue(review.bottomSheetBinding.titleText.getText().toString().startsWith("1 out of 10 for today."));
        assertEquals("90 points earned", review.bottomSheetBinding.subtitleText.getText().toString());
        assertEquals(90, rows("points", "user", user).get(0).get("points").getAsInt());
    }

    @Test
    public void aVideoLongerThanThreeMinutesIsNotUploaded() throws Exception {
        BuildReviewFragment review = openVideoReviewOfRiverRoad();
        pickVideo(review, "long talk.mp4", 181_000, 1024);
        int requests = server.log.size();

        review.requireView().findViewById(R.id.btn_continue).performClick();

        assertEquals("Video can not be bigger that 3 min.", snackbar());
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(rows("reviews", "user_id", user).isEmpty());
        assertTrue(server.log.stream().skip(requests).noneMatch(l -> l.startsWith("PUT ")));
    }

    private String snackbar() throws InterruptedException {
        TextView[] text = new TextView[1];
        settle(() -> (text[0] = find(dashboard.getWindow().getDecorView())) != null);
        return text[0].getText().toString();
    }

    private static TextView find(View view) {
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

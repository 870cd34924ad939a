package com.privodor.app.title;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import android.app.Dialog;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ReviewPreviewHelper;

/**
 * Playing an audio or video review on a title's reviews (nav_review): the app signs an S3 GET for
 * the review's file and hands that URL to the player; the URL is the stand-in's bucket, which
 * serves the stored bytes.
 */
public class ReviewPlaybackTest extends TitleScreens {
    /** Stores a review's file in the stand-in's bucket, as the review upload does, and the review with its S3 address. */
    private String reviewWithFile(String type, String folder, byte[] bytes) throws Exception {
        String key = server.store.newId() + (type.equals("audio") ? ".m4a" : ".mp4");
        HttpURLConnection put = (HttpURLConnection) new URL("https://127.0.0.1:" + server.port() + "/frenzi-stub-bucket/" + folder + "/" + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(bytes);
        }
        put.getResponseCode();
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-3");
        review.addProperty("user_id", "u-1001");
        review.addProperty("comment_type", type);
        review.addProperty("comment_url", "https://s3.stub-local-1.amazonaws.com/frenzi-stub-bucket/" + folder + "/" + key);
        review.addProperty("duration", "00:42");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        return key;
    }

    private ReviewFragment openReviews(String key) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("media_id", "m-3");
        bundle.putString("key", key);
        bundle.putBoolean("isHide", true);
        return open(R.id.nav_review, bundle, ReviewFragment.class);
    }

    private static byte[] read(Uri uri) throws Exception {
        try (InputStream in = new URL(uri.toString()).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void tappingPlayOnAnAudioReviewPlaysItsSignedStandInUrl() throws Exception {
        byte[] audio = {1, 2, 3, 4, 5};
        String key = reviewWithFile("audio", "Audio", audio);
        ReviewFragment reviews = openReviews("audio");
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.binding.sectionTwo.recyclerView, "Iron Harbour", R.id.play_button)) != null);

        row[0].findViewById(R.id.play_button).performClick();

        settle(() -> ReviewPreviewHelper.playerView.getPlayer() != null);
        Player player = ReviewPreviewHelper.playerView.getPlayer();
        Uri played = player.getCurrentMediaItem().playbackProperties.uri;
        assertTrue(played.toString(), played.toString().startsWith("https://127.0.0.1:" + server.port() + "/frenzi-stub-bucket/Audio/" + key + "?"));
        assertTrue(played.getQueryParameter("X-Amz-Signature") != null);
        // The player fetches it from the stand-in.
        settle(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /frenzi-stub-bucket/Audio/" + key + "?X-Amz-")));
        assertArrayEquals(audio, read(played));
    }

    @Test
    public void tappingPlayOnAFeaturedVideoReviewPlaysItFromTheVideoFolder() throws Exception {
        byte[] video = {9, 8, 7};
        String key = reviewWithFile("video", "Video", video);
        ReviewFragment reviews = openReviews("video");
        View[] card = new View[1];
        settle(() -> (card[0] = rowWith(reviews.binding.pager, "asha", R.id.play_button)) != null);

        card[0].findViewById(R.id.play_button).performClick();

        settle(() -> ReviewPreviewHelper.playerView.getPlayer() != null);
        Uri played = ReviewPreviewHelper.playerView.getPlayer().getCurrentMediaItem().playbackProperties.uri;
        assertTrue(played.toString(), played.toString().startsWith("https://127.0.0.1:" + server.port() + "/frenzi-stub-bucket/Video/" + key + "?"));
        assertArrayEquals(video, read(played));
    }

    @Test
    public void closingThePlayerStopsTheReview() throws Exception {
        // A minute of silence the player can read: WAV, 8 kHz, 16-bit mono.
        ByteArrayOutputStream wav = new ByteArrayOutputStream();
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000 * 60]), format, 8000 * 60),
                AudioFileFormat.Type.WAVE, wav);
        reviewWithFile("audio", "Audio", wav.toByteArray());
        ReviewFragment reviews = openReviews("audio");
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.binding.sectionTwo.recyclerView, "Iron Harbour", R.id.play_button)) != null);
        row[0].findViewById(R.id.play_button).performClick();
        settle(() -> ReviewPreviewHelper.playerView.getPlayer() != null);
        Player player = ReviewPreviewHelper.playerView.getPlayer();
        settle(() -> player.getPlaybackState() == Player.STATE_READY);
        ReviewPreviewHelper.playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play).performClick();
        settle(player::isPlaying);

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_close).performClick();

        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(player.isPlaying());
    }
}

/*
 * Checks the share button of a text review. titleWithPosterHere uploads a small PNG poster to the
 * test server and stores a title pointing at it. The test then stores a review of that title,
 * opens nav_review, taps share and collects the intents the dashboard started. It expects a
 * chooser wrapping an ACTION_SEND intent whose text names the reviewer and the title and carries
 * the title's link. It also expects a logged request for the poster and an attached stream for the
 * card.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * A review's share button on a title's reviews (nav_review): the share card is drawn with the
 * title's poster (served by the stand-in's bucket) and goes out in a share intent with the
 * review's link.
 */
public class ReviewShareTest extends TitleScreens {
    /** A title whose poster is an object of the stand-in's bucket. */
    private String titleWithPosterHere(String name) throws Exception {
        String id = "m-" + server.store.newId();
        // A 4 × 6 pixel RGB image is enough to give the poster a real PNG body.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 6, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        String poster = "https://127.0.0.1:" + server.port() + "/frenzi-stub-bucket/posters/" + id + ".png";
        HttpURLConnection put = (HttpURLConnection) new URL(poster).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(png.toByteArray());
        }
        // This upload must return 200, so a failed upload fails here rather than later in the
        // share.
        assertEquals(200, put.getResponseCode());
        JsonObject title = new JsonObject();
        title.addProperty("uuid", id);
        title.addProperty("tmdb_id", 900);
        title.addProperty("title", name);
        title.addProperty("media_type", "movie");
        // unique_title is the lowercased name with spaces turned into hyphens: "Harbour Lights"
        // becomes "harbour-lights", which the shared link is checked for.
        title.addProperty("unique_title", name.toLowerCase().replace(' ', '-'));
        title.addProperty("poster_path", poster);
        server.store.table("titles").add(title);
        return id;
    }

    @Test
    public void sharingAReviewSendsItsCardWithTheReviewsLink() throws Exception {
        String media = titleWithPosterHere("Harbour Lights");
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", media);
        // The review's author is user u-1001, not the signed-in user, and the share text is
        // expected to carry that author's name.
        review.addProperty("user_id", "u-1001");
        review.addProperty("comment", "Warm and slow");
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        Bundle bundle = new Bundle();
        bundle.putString("media_id", media);
        bundle.putString("category", "all");
        ReviewFragment reviews = open(R.id.nav_review, bundle, ReviewFragment.class);
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.binding.sectionTwo.recyclerView, "Warm and slow", R.id.img_share)) != null);

        row[0].findViewById(R.id.img_share).performClick();

        List<Intent> started = new ArrayList<>();
        settle(() -> {
            // getNextStartedActivity removes each intent it returns, so every drained intent is
            // kept in started for the lookup after the wait.
            for (Intent next; (next = Shadows.shadowOf(dashboard).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
            // Intents started before the chooser are kept, but only the chooser ends the wait.
            return started.stream().anyMatch(i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        });
        Intent chooser = started.stream().filter(i -> Intent.ACTION_CHOOSER.equals(i.getAction())).findFirst().get();
        // The chooser carries the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Found this great review by asha for *Harbour Lights*"));
        assertTrue(text, text.contains("https://reelbox.example/movie/harbour-lights"));
        // A request for the poster's path in the server log shows the card was drawn from the
        // uploaded poster.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("/frenzi-stub-bucket/posters/" + media + ".png")));
        // EXTRA_STREAM must hold the attached card, not only text.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

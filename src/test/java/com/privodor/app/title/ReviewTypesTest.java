/*
 * Checks the reviews screen opened with "key" set to "audio". review stores a review of title m-1
 * by the signed-in user, and the tests open nav_review with that key and then read the request
 * log, the audio adapter and the list rows. One test expects only audio reviews to be requested
 * and counted. The other likes an audio review from the list and waits for its count to show one
 * like.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.time.Instant;

import org.junit.Test;

/**
 * A title's reviews of one type (nav_review with "key", as the "audio reviews" buttons open it):
 * only that type's reviews are asked for and listed.
 */
public class ReviewTypesTest extends TitleScreens {
    private void review(String type, String text) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", user);
        review.addProperty("comment", text);
        review.addProperty("comment_type", type);
        // Only non-text reviews get a file address and a duration; a text review has neither
        // field.
        if (!type.equals("text")) {
            review.addProperty("comment_url", "https://review-bucket.s3.example/" + type + "/" + server.store.newId());
            review.addProperty("duration", "00:42");
        }
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
    }

    @Test
    public void theAudioReviewsOfATitleListOnlyItsAudioReviews() throws Exception {
        // System.nanoTime keeps each review's text distinct from earlier ones.
        review("text", "Quiet and patient " + System.nanoTime());
        review("audio", "Spoken " + System.nanoTime());
        Bundle bundle = new Bundle();
        bundle.putString("media_id", "m-1");
        bundle.putString("key", "audio");
        ReviewFragment reviews = open(R.id.nav_review, bundle, ReviewFragment.class);

        // audioAdapter is set only once reviews load, so both a null adapter and an empty one keep
        // the wait going.
        settle(() -> reviews.audioAdapter != null && reviews.audioAdapter.getItemCount() > 0);
        assertTrue(server.log.stream().anyMatch(l -> l.contains("comment_type=audio")));
        // No request may ask for text reviews, even though a text review of the same title exists.
        assertTrue(server.log.stream().noneMatch(l -> l.contains("comment_type=text")));
        // The expected count is every stored audio review of m-1, so audio reviews of other titles
        // in the table are not counted.
        assertEquals(rows("reviews", "comment_type", "audio").stream().filter(r -> "m-1".equals(r.get("media").getAsString())).count(),
                reviews.audioAdapter.getItemCount());
        assertEquals("top audio reviews", reviews.binding.descriptionText.getText().toString());
    }

    @Test
    public void anAudioReviewIsLikedFromTheAudioReviews() throws Exception {
        review("audio", "Spoken " + System.nanoTime());
        // Rows are found by the reviewer's username, read from the signed-in user's row in users.
        String name = rows("users", "uuid", user).get(0).get("username").getAsString();
        Bundle bundle = new Bundle();
        bundle.putString("media_id", "m-1");
        bundle.putString("key", "audio");
        ReviewFragment reviews = open(R.id.nav_review, bundle, ReviewFragment.class);
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.binding.sectionTwo.recyclerView, name, R.id.img_like)) != null);
        row[0].findViewById(R.id.img_like).performClick();
        // The row is looked up again after the tap because the list may rebind; the wait ends when
        // the found row shows "1 like".
        settle(() -> (row[0] = rowWith(reviews.binding.sectionTwo.recyclerView, name, R.id.img_like)) != null && texts(row[0]).contains("1 like"));
    }
}

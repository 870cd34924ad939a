/*
 * Flags a review written by another user and checks what lands in that review's flags array in the
 * backend store. flagAReview seeds the review, walks from the title page to its reviews, taps the
 * row's flag and builds FlagReviewActivity from the intent that tap started. It stores the new id
 * in reviewId, which flags then uses to read the stored flags back. One test submits the first
 * reason unchanged; the other picks other and needs a long enough detail before anything is kept.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.common.FlagReviewActivity;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Flagging another user's review from a title's reviews (FlagReviewActivity), with a reason. */
public class FlagReviewTest extends TitleScreens {
    /**
     * Set by flagAReview and read by flags, so flags only works after flagAReview has run in the
     * same test.
     */
    private String reviewId;

    /** Another user's review of River Road; the title's reviews opened from its page, and the review's flag tapped. */
    private FlagReviewActivity flagAReview() throws Exception {
        // The nanoTime suffix makes the text unique, so rowWith matches this review's row alone.
        String text = "Too long by an hour " + System.nanoTime();
        reviewId = server.store.newId();
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", reviewId);
        review.addProperty("media", "m-1");
        review.addProperty("user_id", "u-1002");
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.binding.trailerSection.getRoot().findViewById(R.id.btn_more).performClick();
        settle(() -> current() instanceof ReviewFragment);
        ReviewFragment reviews = (ReviewFragment) current();
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.requireView(), text, R.id.img_flag)) != null);
        row[0].findViewById(R.id.img_flag).performClick();
        // The flag tap starts an activity instead of navigating; the intent is read from the
        // dashboard, its review_id checked, and the activity built from it by hand.
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(reviewId, intent.getStringExtra("review_id"));
        FlagReviewActivity flag = Robolectric.buildActivity(FlagReviewActivity.class, intent).setup().get();
        // Waits for the reason list to load, since the tests choose reasons from it by index.
        settle(() -> flag.reviewFlags != null && !flag.reviewFlags.isEmpty());
        return flag;
    }

    private JsonArray flags() {
        return server.store.find("reviews", "comment_id", reviewId).getAsJsonArray("flags");
    }

    @Test
    public void aReviewFlaggedWithTheFirstReasonIsKeptAndTheScreenCloses() throws Exception {
        FlagReviewActivity flag = flagAReview();
        flag.binding.submitButton.performClick();

        settle(() -> flags().size() == 1);
        assertEquals(user, flags().get(0).getAsJsonObject().get("user").getAsString());
        // With no reason picked, the first loaded reason is the one stored, alongside the flagging
        // user.
        assertEquals(flag.reviewFlags.get(0), flags().get(0).getAsJsonObject().get("reason").getAsString());
        settle(flag::isFinishing);
    }

    @Test
    public void anOtherReasonNeedsMoreDetail() throws Exception {
        FlagReviewActivity flag = flagAReview();
        // as a tap on the reason's tag calls it
        flag.onTagSelected(flag.reviewFlags.indexOf("other"));
        flag.binding.inputField.setText("bad");
        flag.binding.submitButton.performClick();
        settle(() -> true);
        // The three-letter detail bad is refused, so no flag is stored yet.
        assertTrue(flags().isEmpty());

        flag.binding.inputField.setText("It gives away the ending");
        flag.binding.submitButton.performClick();
        settle(() -> flags().size() == 1);
        // The stored reason is others, a dash, then the typed detail.
        assertEquals("others - It gives away the ending", flags().get(0).getAsJsonObject().get("reason").getAsString());
    }
}

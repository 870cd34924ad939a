package com.privodor.app.title;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.time.Instant;

import org.junit.Test;

/** A title's reviews (nav_review), opened from the title page's reviews "more" button. */
public class ReviewsTest extends TitleScreens {
    private void reviewOfRiverRoad(String text) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", user);
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
    }

    @Test
    public void allReviewsOfATitleShowTheirText() throws Exception {
        String text = "Quiet and patient " + System.nanoTime();
        reviewOfRiverRoad(text);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.binding.trailerSection.getRoot().findViewById(R.id.btn_more).performClick();
        settle(() -> current() instanceof ReviewFragment);
        ReviewFragment reviews = (ReviewFragment) current();
        settle(() -> texts(reviews.requireView()).contains(text));
        assertTrue(texts(reviews.requireView()).contains(text));
    }
}

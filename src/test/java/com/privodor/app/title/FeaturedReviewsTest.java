/*
 * Seeds reviews of title m-2 with set numbers of likes, opens its reviews screen, and checks the
 * featured pager's order, item count, request and heading. review builds each stored row, and
 * openReviews builds the bundle the screen opens with. One test opens the screen without a key and
 * expects text reviews, the other passes the audio key and expects audio ones.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ReviewFragment;

import java.time.Instant;
import java.util.List;

import org.junit.Test;

/**
 * The featured pager on a title's reviews (nav_review): it shows the title's most liked reviews of
 * the type on screen, most liked first.
 */
public class FeaturedReviewsTest extends TitleScreens {
    /**
     * Adds a review of m-2 by u-1001 whose likes array holds the given number of distinct liker
     * ids, so that count is the review's like count; any type other than text also gets a
     * comment_url to an m4a file.
     */
    private void review(String type, String text, int likes) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", "m-2");
        review.addProperty("user_id", "u-1001");
        review.addProperty("comment", text);
        review.addProperty("comment_type", type);
        if (!type.equals("text")) {
            review.addProperty("comment_url", "https://s3.stub-local-1.amazonaws.com/frenzi-stub-bucket/Audio/" + server.store.newId() + ".m4a");
        }
        review.addProperty("commented_at", Instant.now().toString());
        JsonArray liked = new JsonArray();
        for (int i = 0; i < likes; i++) {
            liked.add("u-liker" + i);
        }
        review.add("likes", liked);
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
    }

    private ReviewFragment openReviews(String key) throws InterruptedException {
        Bundle bundle = new Bundle();
        bundle.putString("media_id", "m-2");
        // A null key leaves the key entry out of the bundle altogether.
        if (key != null) {
            bundle.putString("key", key);
        }
        bundle.putString("category", "all");
        return open(R.id.nav_review, bundle, ReviewFragment.class);
    }

    @Test
    public void theFeaturedPagerShowsTheMostLikedReviewsFirst() throws Exception {
        // The nanoTime suffixes keep both texts unique, so indexOf finds only these two reviews.
        String less = "Less liked " + System.nanoTime();
        String most = "Most liked " + System.nanoTime();
        review("text", less, 1);
        review("text", most, 3);
        // As the title page's reviews button opens them: text reviews first.
        ReviewFragment reviews = openReviews(null);

        settle(() -> texts(reviews.binding.pager).contains(less));
        List<String> shown = texts(reviews.binding.pager);
        // A lower index among the pager's texts means shown earlier: the review with three likes
        // comes before the one with one.
        assertTrue(shown.indexOf(most) < shown.indexOf(less));
        assertEquals(2, reviews.featuredAdapter.getItemCount());
        // The request log shows the featured list was fetched for m-2 with comment_type text.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("featuredreviews?media=m-2&comment_type=text")));
    }

    @Test
    public void theAudioReviewsPagerShowsTheFeaturedAudioReviews() throws Exception {
        review("audio", "spoken", 2);
        ReviewFragment reviews = openReviews("audio");

        settle(() -> reviews.featuredAdapter.getItemCount() == 1);
        settle(() -> texts(reviews.binding.pager).contains("asha"));
        // The heading names the type on screen: top audio reviews when opened with the audio key.
        assertEquals("top audio reviews", reviews.binding.descriptionText.getText().toString());
    }
}

/*
 * Tests that store a text review of m-1 and then call ReviewEditClickListener.onClick with a model
 * holding only that review's comment id, as a row's "read more" would. WriteReviewFragment is
 * expected to load the review by id and show it read-only. A review removed beforehand should
 * bring a message without leaving that screen open, and tapping the title name should open
 * MovieDetailFragment for m-1.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.moviedetail.review.ReviewDataModel;
import com.privodor.app.ui.fragment.WriteReviewFragment;

import java.time.Instant;
import java.util.List;

import org.junit.Test;

import app.ui.adapter.ReviewEditClickListener;

/**
 * One review, read-only: a review row's "read more" (ReviewEditClickListener) opens
 * nav_write_review_fragment with "from" view_review and the review's "commentId".
 */
public class ViewReviewTest extends TitleScreens {
    /**
     * Stores a text review of m-1 by who, with a fresh "c-" comment id and the current time, and
     * returns that id.
     */
    private String review(String who, String text) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", "c-" + server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", who);
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        return review.get("comment_id").getAsString();
    }

    private void readMore(String commentId) {
        // Only the comment id is set; the rest of the review must come from the server, which is
        // what the deleted-review test relies on.
        ReviewDataModel row = new ReviewDataModel();
        row.setComment_id(commentId);
        new ReviewEditClickListener(row).onClick(current().requireView());
    }

    @Test
    public void readMoreShowsTheWholeReviewReadOnly() throws Exception {
        // nanoTime makes the text unique, so a match on the screen can only be this review.
        String text = "A slow river story that takes its time and earns every minute of it " + System.nanoTime();
        readMore(review(user, text));

        // Waits for the screen and for its reviewModel, which is set once the review has loaded.
        settle(() -> current() instanceof WriteReviewFragment && ((WriteReviewFragment) current()).reviewModel != null);
        WriteReviewFragment screen = (WriteReviewFragment) current();
        List<String> shown = texts(screen.requireView());
        assertTrue(shown.toString(), shown.contains(text));
        assertTrue(shown.contains("View Review"));
        assertTrue(shown.contains("River Road"));
        assertEquals(View.GONE, screen.binding.bottomBarLayout.getVisibility());
        // The bottom bar is hidden, and the user still has exactly one review, so viewing it
        // created none.
        assertEquals(1, rows("reviews", "user_id", user).size());
    }

    @Test
    public void aReviewDeletedMeanwhileLeavesTheScreen() throws Exception {
        String id = review(user, "Gone soon");
        // The row is removed before opening, so the lookup by comment id finds nothing.
        server.store.table("reviews").removeIf(r -> id.equals(r.get("comment_id").getAsString()));
        readMore(id);

        // Waits for the lookup request, then for the "Review does not exists." text in the
        // activity's content view.
        settle(() -> server.log.stream().anyMatch(l -> l.contains("postcomments?comment_id=" + id)));
        settle(() -> texts(dashboard.findViewById(android.R.id.content)).contains("Review does not exists."));
        assertFalse(current() instanceof WriteReviewFragment);
    }

    @Test
    public void tappingTheTitleNameOpensTheTitle() throws Exception {
        readMore(review(user, "Worth the long drive " + System.nanoTime()));
        settle(() -> current() instanceof WriteReviewFragment && ((WriteReviewFragment) current()).reviewModel != null);
        WriteReviewFragment screen = (WriteReviewFragment) current();

        screen.requireView().findViewById(R.id.txt_moviename).performClick();

        // Waits until the title page is current and its mediaDetail has loaded.
        settle(() -> current() instanceof com.privodor.app.ui.fragment.MovieDetailFragment
                && ((com.privodor.app.ui.fragment.MovieDetailFragment) current()).mediaDetail != null);
        // The page is loaded through the mediatile request, and its mediaId is the review's title,
        // m-1.
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/mediatile")));
        assertEquals("m-1", ((com.privodor.app.ui.fragment.MovieDetailFragment) current()).mediaId);
        assertTrue(texts(current().requireView()).contains("River Road"));
    }
}

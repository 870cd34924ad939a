/*
 * Checks the path from a title page's reviews tab to nav_review. reviewOfRiverRoad stores a text
 * review of m-1 by the signed-in user. reviewsTabWith opens the title page, waits for its details
 * and selects the reviews tab. The tests then tap the tile's "see all" button. The first test
 * checks what both screens show; the second likes the review on the reviews screen and waits for
 * the count to reach one.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ReviewFragment;

import android.view.View;

import java.time.Instant;
import java.util.List;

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

    /** The title page of River Road with a review of the given text, on its reviews tab. */
    private MovieDetailFragment reviewsTabWith(String text) throws Exception {
        reviewOfRiverRoad(text);
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        // mediaDetail is set once the page's details load, and the tab is selected only after
        // that.
        settle(() -> page.mediaDetail != null);
        // Index 2 is the third tab, the reviews tab.
        page.binding.tabs.selectTab(page.binding.tabs.getTabAt(2));
        return page;
    }

    @Test
    public void allReviewsOfATitleShowTheirText() throws Exception {
        // The nanoTime suffix makes the text unique, so rowWith matches only this test's review.
        String text = "Quiet and patient " + System.nanoTime();
        // The page's reviews tab shows its heading, the review and the "see all" row that is tapped.
        MovieDetailFragment page = reviewsTabWith(text);
        // The reviews tile is found through the page's trailerSection binding.
        View tile = page.binding.trailerSection.getRoot();
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(tile, text, R.id.txt_review)) != null);
        // Each checked view must pass seeOnScreen, not merely exist in the view tree.
        seeOnScreen(row[0]);
        View more = tile.findViewById(R.id.btn_more);
        seeOnScreen(more);
        // The list must be exactly "see all", so the more button shows no other visible text.
        assertEquals(List.of("see all"), texts(more));
        assertTrue(texts(tile).contains("reviews"));

        more.performClick();
        // current() returns the nav host's primary fragment, so the wait ends once the reviews
        // screen is in front.
        settle(() -> current() instanceof ReviewFragment);
        ReviewFragment reviews = (ReviewFragment) current();
        settle(() -> (row[0] = rowWith(reviews.requireView(), text, R.id.img_like)) != null);
        seeOnScreen(row[0].findViewById(R.id.txt_review));
        seeOnScreen(row[0].findViewById(R.id.img_like));
        // A new review has empty likes, so its row shows "0 like".
        assertTrue(texts(row[0]).contains("0 like"));
        View header = reviews.requireView().findViewById(R.id.rl_tabs);
        seeOnScreen(header);
        seeOnScreen(reviews.binding.illustrationImage);
        assertTrue(texts(header).contains("reviews"));
        // On this screen titleText carries the sort label.
        assertEquals("sort by", reviews.binding.titleText.getText().toString());
        seeOnScreen(reviews.binding.titleText);
    }

    @Test
    public void aReviewIsLikedFromTheReviewsScreen() throws Exception {
        String text = "Slow and bright " + System.nanoTime();
        View tile = reviewsTabWith(text).binding.trailerSection.getRoot();
        settle(() -> rowWith(tile, text, R.id.txt_review) != null);
        tile.findViewById(R.id.btn_more).performClick();
        settle(() -> current() instanceof ReviewFragment);
        ReviewFragment reviews = (ReviewFragment) current();
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(reviews.requireView(), text, R.id.img_like)) != null);
        row[0].findViewById(R.id.img_like).performClick();
        // After the like, the row is found again and must show "1 like".
        settle(() -> (row[0] = rowWith(reviews.requireView(), text, R.id.img_like)) != null && texts(row[0]).contains("1 like"));
    }
}

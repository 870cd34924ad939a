/*
 * Tests text reviews of title m-1: the page's review button leads to the review builder and its
 * text option. A 60-word text from a verified user is posted as a text review row. An unverified
 * user's text posts no row.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import org.junit.Test;

/** Writing a text review from a title's page (the review button opens nav_build_review). */
public class WriteReviewTest extends TitleScreens {
    /**
     * The test waits both for the builder fragment and for its reviewcheck GET. Only then is the
     * text-review option clicked.
     */
    private BuildReviewFragment openReviewOfRiverRoad() throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_review).performClick();
        BuildReviewFragment[] review = new BuildReviewFragment[1];
        settle(() -> current() instanceof BuildReviewFragment && (review[0] = (BuildReviewFragment) current()) != null
                && server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/reviewcheck")));
        review[0].requireView().findViewById(R.id.rl_txt_review).performClick();
        return review[0];
    }

    /**
     * Starts with four words and appends "well" for each further word, so `words(60)` has exactly
     * 60 words. Any n of 4 or less gives just the four.
     */
    private static String words(int n) {
        StringBuilder text = new StringBuilder("A slow river story");
        for (int i = 4; i < n; i++) {
            text.append(" well");
        }
        return text.toString();
    }

    @Test
    public void aTextReviewOfFiftyWordsIsPosted() throws Exception {
        BuildReviewFragment review = openReviewOfRiverRoad();
        // Typing waits for the email check to report verified.
        settle(() -> review.emailVerified);
        ((EditText) review.requireView().findViewById(R.id.et_review)).setText(words(60));
        review.requireView().findViewById(R.id.btn_continue).performClick();

        settle(() -> !rows("reviews", "user_id", user).isEmpty());
        JsonObject posted = rows("reviews", "user_id", user).get(0);
        assertEquals("m-1", posted.get("media").getAsString());
        assertEquals("text", posted.get("comment_type").getAsString());
        assertEquals(words(60), posted.get("comment").getAsString());
    }

    @Test
    public void anUnverifiedEmailPostsNothing() throws Exception {
        // The user is marked unverified in the store before the page opens, so the check sees it.
        server.store.find("users", "uuid", user).addProperty("email_verified", false);
        BuildReviewFragment review = openReviewOfRiverRoad();
        // There is no change to wait for here, so the test lets a second of wall-clock time pass
        // for the check to answer before asserting.
        long loaded = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > loaded);
        assertTrue(!review.emailVerified);
        ((EditText) review.requireView().findViewById(R.id.et_review)).setText(words(60));
        review.requireView().findViewById(R.id.btn_continue).performClick();
        // Another second passes so that any post would have reached the store before the test
        // checks that none did.
        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(rows("reviews", "user_id", user).isEmpty());
    }
}

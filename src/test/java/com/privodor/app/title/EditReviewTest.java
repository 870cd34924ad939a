/*
 * Seeds reviews owned by the signed-in user into the backend store, edits one from the own
 * profile's reviews tab, and checks what the store and the profile hold afterwards. ownReview
 * writes a complete review row and returns its id, words builds replacement text of a chosen
 * length, and reviewsTab selects the reviews tab once the tab row has children. editFromProfile
 * chains these into an open editor on the text tab. The tests cover a saved edit, an emptied text
 * that is blocked and never sent as a PUT, and a second return to the profile after a visit to a
 * title page.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.ProfileFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import java.time.Instant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Editing one's own text review: the own profile's reviews tab shows the edit control on the
 * user's reviews, which opens the review screen (nav_build_review, "from" edit_review) with the text.
 */
public class EditReviewTest extends TitleScreens {
    /**
     * Writes a text review of m-1 by the signed-in user, with the current instant and empty likes,
     * dislikes and flags arrays, and returns its comment_id so a test can find the same row again
     * after the edit.
     */
    private String ownReview(String text) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", "c-" + server.store.newId());
        review.addProperty("media", "m-1");
        review.addProperty("user_id", user);
        review.addProperty("comment", text);
        review.addProperty("comment_type", "text");
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
        return review.get("comment_id").getAsString();
    }

    /**
     * Builds text of exactly n words: the five-word lead plus one "still" for each word past five,
     * so words(60) gives 60 words, and any n of five or less returns only the lead.
     */
    private static String words(int n) {
        StringBuilder text = new StringBuilder("Second thoughts on the river");
        for (int i = 5; i < n; i++) {
            text.append(" still");
        }
        return text.toString();
    }

    /**
     * Clicks every tab whose texts include reviews; the loop runs only after settle sees at least
     * one child, and if no tab matches nothing is clicked and no error is raised here.
     */
    private void reviewsTab(ProfileFragment profile) throws InterruptedException {
        RecyclerView tabs = profile.binding.reviewHolder.tagsRecycler;
        settle(() -> tabs.getChildCount() > 0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (texts(tabs.getChildAt(i)).contains("reviews")) {
                tabs.getChildAt(i).performClick();
            }
        }
    }

    /** Opens the own profile's reviews tab and taps the edit control on the review showing text. */
    private BuildReviewFragment editFromProfile(String text) throws InterruptedException {
        ProfileFragment profile = open(R.id.nav_profile, null, ProfileFragment.class);
        settle(() -> profile.userProfile != null);
        reviewsTab(profile);
        // One-element arrays let the lambdas given to settle hand back the found row and screen,
        // since a lambda cannot assign a local variable.
        View[] row = new View[1];
        settle(() -> (row[0] = rowWith(profile.binding.runtimeChip.listRecycler, text, R.id.btn_edit)) != null);
        assertEquals(View.VISIBLE, row[0].findViewById(R.id.btn_edit).getVisibility());
        row[0].findViewById(R.id.btn_edit).performClick();
        BuildReviewFragment[] review = new BuildReviewFragment[1];
        // The editor is returned only once it reports emailVerified, so every test starts from a
        // screen past that check.
        settle(() -> current() instanceof BuildReviewFragment && (review[0] = (BuildReviewFragment) current()).emailVerified);
        // audio and video are off when editing; the text tab shows the review's text
        review[0].requireView().findViewById(R.id.rl_txt_review).performClick();
        return review[0];
    }

    @Test
    public void anEditedReviewKeepsItsRowWithTheNewText() throws Exception {
        String id = ownReview("A slow river story");
        BuildReviewFragment review = editFromProfile("A slow river story");
        EditText editor = review.requireView().findViewById(R.id.et_review);
        assertEquals("A slow river story", editor.getText().toString());

        // Sixty words of new text, later compared with the stored comment.
        editor.setText(words(60));
        review.requireView().findViewById(R.id.btn_continue).performClick();

        settle(() -> current() instanceof ProfileFragment);
        // One row for the user, still under the original id, shows the edit replaced the review
        // instead of adding a second one.
        assertEquals(1, rows("reviews", "user_id", user).size());
        assertEquals(id, rows("reviews", "user_id", user).get(0).get("comment_id").getAsString());
        assertEquals(words(60), rows("reviews", "user_id", user).get(0).get("comment").getAsString());
        assertEquals("Your review is updated", ShadowToast.getTextOfLatestToast());
        // the profile comes back set up, its reviews tab showing the new text
        ProfileFragment profile = (ProfileFragment) current();
        reviewsTab(profile);
        // The list row is compared by its opening words, not by the whole sixty-word text.
        settle(() -> texts(profile.binding.runtimeChip.listRecycler).stream().anyMatch(t -> t.startsWith("Second thoughts on the river still")));
    }

    @Test
    public void anEmptiedReviewIsNotSent() throws Exception {
        ownReview("A slow river story");
        BuildReviewFragment review = editFromProfile("A slow river story");
        ((EditText) review.requireView().findViewById(R.id.et_review)).setText("");
        // The continue button is disabled for empty text; the click that follows checks that
        // nothing is sent even so.
        assertFalse(review.requireView().findViewById(R.id.btn_continue).isEnabled());
        review.requireView().findViewById(R.id.btn_continue).performClick();
        settle(() -> true);

        assertTrue(current() instanceof BuildReviewFragment);
        // No PUT line in the server log means the emptied edit never reached the backend, and the
        // stored comment keeps its old text.
        assertTrue(server.log.stream().noneMatch(l -> l.startsWith("PUT")));
        assertEquals("A slow river story", rows("reviews", "user_id", user).get(0).get("comment").getAsString());
    }

    @Test
    public void aSecondReturnToTheProfileKeepsTheOtherReviews() throws Exception {
        ownReview("A quiet harbor tale");
        ownReview("A slow river story");
        BuildReviewFragment review = editFromProfile("A slow river story");
        ((EditText) review.requireView().findViewById(R.id.et_review)).setText(words(60));
        review.requireView().findViewById(R.id.btn_continue).performClick();
        settle(() -> current() instanceof ProfileFragment);
        ProfileFragment profile = (ProfileFragment) current();

        // Off to a title page and back: the profile resumes once more.
        open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        // Going up leads back to the same profile instance, and the wait holds until it is current
        // again and has its userProfile.
        nav().navigateUp();
        settle(() -> current() == profile && profile.userProfile != null);

        // The untouched review comes first in the adapter, so editing the other one did not drop
        // it.
        assertEquals("A quiet harbor tale", profile.userReviewAdapter.reviews.get(0).getComment());
    }
}

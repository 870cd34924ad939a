package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import java.time.Instant;

import org.junit.Test;

/**
 * The audio review tab of the review screen (nav_build_review from a title's page): the daily limit
 * of audio/video reviews, and continuing with no recorded or picked file.
 */
public class AudioReviewTest extends TitleScreens {
    private BuildReviewFragment openReviewOfRiverRoad() throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_review).performClick();
        BuildReviewFragment[] review = new BuildReviewFragment[1];
        settle(() -> current() instanceof BuildReviewFragment && (review[0] = (BuildReviewFragment) current()) != null
                && review[0].emailVerified);
        return review[0];
    }

    private void audioReviewToday(String media) {
        JsonObject review = new JsonObject();
        review.addProperty("comment_id", server.store.newId());
        review.addProperty("media", media);
        review.addProperty("user_id", user);
        review.addProperty("comment_type", "audio");
        review.addProperty("comment_url", "https://review-bucket.s3.example/Audio/" + server.store.newId());
        review.addProperty("commented_at", Instant.now().toString());
        review.add("likes", new JsonArray());
        review.add("dislikes", new JsonArray());
        review.add("flags", new JsonArray());
        server.store.table("reviews").add(review);
    }

    @Test
    public void afterTenAudioOrVideoReviewsTodayTheAudioTabShowsTheLimit() throws Exception {
        for (int i = 0; i < 10; i++) {
            audioReviewToday("m-" + (100 + i));
        }
        BuildReviewFragment review = openReviewOfRiverRoad();
        settle(() -> review.avReviewsToday == 10);

        review.requireView().findViewById(R.id.rl_audio_review).performClick();

        assertTrue(review.bottomSheetDialog != null && review.bottomSheetDialog.isShowing());
        // The tab stays on video (the first one): the audio tab is not chosen.
        assertEquals("video", review.reviewType);
    }

    @Test
    public void continuingWithNoAudioFilePostsNothing() throws Exception {
        BuildReviewFragment review = openReviewOfRiverRoad();
        review.requireView().findViewById(R.id.rl_audio_review).performClick();
        assertEquals(View.VISIBLE, review.binding.audioReviewContainer.getVisibility());

        review.requireView().findViewById(R.id.btn_continue).performClick();

        long end = System.currentTimeMillis() + 1000;
        settle(() -> System.currentTimeMillis() > end);
        assertTrue(rows("reviews", "user_id", user).isEmpty());
        assertTrue(review.binding.btnContinue.isEnabled());
    }
}

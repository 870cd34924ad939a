/*
 * Rates a title from its page through the rating sheet, then checks that the congratulations card
 * shows the rating, its phrase and both buttons with their words, and that build review opens the
 * review screen for the same title as a text review.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;
import com.privodor.app.ui.fragment.newui.CongratulationsFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The congratulations card after rating a title: the rating, its phrase, and building a review from it. */
public class CongratulationsTest extends TitleScreens {
    @Test
    public void theCardShowsTheRatingAndBuildsATextReviewOfTheTitle() throws Exception {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        page.requireView().findViewById(R.id.btn_rating).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.seek_bar)).setProgress(75);
        sheet.findViewById(R.id.btn_submit).performClick();
        settle(() -> current() instanceof CongratulationsFragment);

        CongratulationsFragment card = (CongratulationsFragment) current();
        List<String> shown = texts(card.requireView());
        // The list of shown texts is the failure message, so a miss prints everything the card
        // displays.
        assertTrue(shown.toString(), shown.contains("7.5"));
        // The phrase is matched with its quotation marks included, exactly as the card shows it.
        assertTrue(shown.contains("\"found it a fabulous review\""));
        assertTrue(shown.contains("River Road"));
        // The rating card and the two answers are on screen, with their words.
        seeOnScreen(card.binding.cardSection.titleText);
        seeOnScreen(card.binding.secondaryButton);
        seeOnScreen(card.binding.actionButton);
        assertEquals("share rating", card.binding.secondaryButton.getText().toString());
        assertEquals("build review", card.binding.actionButton.getText().toString());

        // Build review has to carry the same title id and a text review type into the review
        // screen, as the checks below require.
        card.binding.actionButton.performClick();
        settle(() -> current() instanceof BuildReviewFragment);
        BuildReviewFragment review = (BuildReviewFragment) current();
        assertEquals("m-1", review.mediaId);
        assertEquals("text", review.reviewType);
        assertEquals(View.VISIBLE, review.requireView().findViewById(R.id.et_review).getVisibility());
        assertTrue(texts(review.requireView()).contains("River Road"));
    }
}

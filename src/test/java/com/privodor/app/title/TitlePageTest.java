/*
 * Checks the rating flow on title page m-1. openRiverRoad opens nav_movie_detail and waits for its
 * details, and the rating button opens a sheet with a seek bar. Submitting then either stores a
 * rating and shows CongratulationsFragment or, with the slider untouched, shows a toast and stores
 * nothing.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.SeekBar;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.newui.CongratulationsFragment;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A title's page (nav_movie_detail), opened as the home tiles open it. */
public class TitlePageTest extends TitleScreens {
    private MovieDetailFragment openRiverRoad() throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title("m-1", "movie"), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        return page;
    }

    @Test
    public void ratingATitleKeepsTheRatingAndShowsTheCongratulations() throws Exception {
        MovieDetailFragment page = openRiverRoad();
        assertTrue(texts(page.requireView()).toString(), texts(page.requireView()).contains("River Road"));
        // The action buttons say what they do.
        View actions = page.requireView().findViewById(R.id.ll_action_buttons);
        // texts reads views in layout order, so this list also fixes the buttons' order.
        assertEquals(List.of("seen", "rate", "review", "watchlist"), texts(actions));
        // A positive height shows the rating button is laid out, not only present in the tree.
        assertTrue(page.requireView().findViewById(R.id.btn_rating).getHeight() > 0);

        page.requireView().findViewById(R.id.btn_rating).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((SeekBar) sheet.findViewById(R.id.seek_bar)).setProgress(75);
        sheet.findViewById(R.id.btn_submit).performClick();

        settle(() -> current() instanceof CongratulationsFragment);
        // Exactly one rating row for the user shows the submit sent a single rating.
        assertEquals(1, rows("ratings", "user", user).size());
        assertEquals(7.5f, rows("ratings", "user", user).get(0).get("rating").getAsFloat(), 0.001f);
        assertEquals("m-1", rows("ratings", "user", user).get(0).get("media").getAsString());
    }

    @Test
    public void submittingWithoutMovingTheSliderSendsNothing() throws Exception {
        MovieDetailFragment page = openRiverRoad();
        page.requireView().findViewById(R.id.btn_rating).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        // settle(() -> true) only lets queued work run, so the toast and any request have happened
        // before the checks.
        settle(() -> true);
        assertEquals("Please move the slider to rate.", ShadowToast.getTextOfLatestToast());
        assertTrue(rows("ratings", "user", user).isEmpty());
    }
}

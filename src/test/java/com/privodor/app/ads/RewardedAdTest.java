/*
 * Checks the rewarded ad offered on the sheet shown after a text review is posted. Each test seeds
 * and signs in a user, opens the dashboard and navigates to the review builder with a media
 * bundle. It then opens the sheet directly and taps the sheet's primary button. In the first test,
 * the full-screen ad placeholder records the ad it shows, and dismissing that ad should leave the
 * review screen and store one server credit of 10 points. In the second test, the server's ad
 * state for the review reward is switched off for the test and restored in a finally block, so the
 * loading dialog must appear and go away with no ad.
 */
package com.privodor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenPlaceholder;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.BuildReviewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** After a text review, the congratulations sheet's "earn points": a rewarded ad, and the reward the ads network reports to the backend. */
public class RewardedAdTest extends AuthTestBase {

    /**
     * The screen on view is the navigation host's primary child fragment; the result is null while
     * the host does not exist yet.
     */
    private static Fragment shown(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void watchingTheRewardedAdCreditsThePointsOnce() throws Exception {
        JsonObject row = newUser("Wes", true);
        row.addProperty("email_verified", true);
        String user = row.get("uuid").getAsString();
        signedInAs(user);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putString("media_id", "m-1");
        args.putString("media_type", "movie");
        args.putString("title", "River Road");
        args.putString("type", "text");
        dashboard.navController.navigate(R.id.nav_build_review, args);
        // Waits for the fragment's view as well as the fragment itself, because the sheet's
        // bindings are used right after and a primary fragment can exist before its view is
        // created.
        settle(() -> shown(dashboard) instanceof BuildReviewFragment && shown(dashboard).getView() != null);
        BuildReviewFragment review = (BuildReviewFragment) shown(dashboard);
        // Clearing the last shown ad first means the later wait can only succeed on an ad shown by
        // this tap, not one left over from an earlier test.
        FullScreenPlaceholder.lastShown = null;
        // The sheet a posted review shows (onReviewPosted); posting belongs to the review part.
        review.showReviewBottomSheet(dashboard, 0, false);
        settle(() -> review.bottomSheetDialog.isShowing());

        review.bottomSheetBinding.primaryButton.performClick();
        // The ad counts once it exists and is showing. Dismissing it closes it as a finished ad,
        // which should lead to the reward.
        settle(() -> FullScreenPlaceholder.lastShown != null && FullScreenPlaceholder.lastShown.isShowing());
        FullScreenPlaceholder.lastShown.dismiss();

        // The reward leaves the review screen (onRewardGranted).
        settle(() -> !(shown(dashboard) instanceof BuildReviewFragment));
        // Polls the points table because the credit reaches the server through network calls made
        // after the dismissal.
        settle(() -> server.store.find("points", "user", user) != null);
        JsonObject credit = server.store.find("points", "user", user);
        // One row is expected, with 10 points and a reason that names the ad type. The transaction
        // field only has to be present; its value is not checked.
        assertEquals(10, credit.get("points").getAsInt());
        assertEquals("ad reward: review_reward", credit.get("reason").getAsString());
        assertNotNull(credit.get("transaction"));
    }

    @Test
    public void anInactiveRewardedAdTakesTheLoadingAwayAgain() throws Exception {
        // The ad state row is shared server state, so it is switched back in finally; without
        // that, every later test would see the rewarded ad as inactive.
        JsonObject state = server.store.find("ad_states", "adv_type", "review_reward");
        state.addProperty("is_active", false);
        Bundle args = new Bundle();
        args.putString("media_id", "m-3");
        args.putString("media_type", "movie");
        args.putString("title", "Iron Harbour");
        args.putString("type", "text");
        try {
            JsonObject row = newUser("Ines", true);
            row.addProperty("email_verified", true);
            signedInAs(row.get("uuid").getAsString());
            DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
            dashboard.navController.navigate(R.id.nav_build_review, args);
            settle(() -> shown(dashboard) instanceof BuildReviewFragment && shown(dashboard).getView() != null);
            BuildReviewFragment review = (BuildReviewFragment) shown(dashboard);
            review.showReviewBottomSheet(dashboard, 0, false);
            settle(() -> review.bottomSheetDialog.isShowing());

            review.bottomSheetBinding.primaryButton.performClick();
            // The loading dialog is already showing right after the tap, before any reply has been
            // handled.
            assertTrue(dashboard.progressDialog.isShowing());
            // Waits until the app has asked for this ad type's state, so the next wait cannot pass
            // just because no request was sent yet.
            settle(() -> server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/advstate/review_reward")));
            // No ad to show: the loading goes away and the user stays on the review screen.
            settle(() -> !dashboard.progressDialog.isShowing());
            assertTrue(shown(dashboard) instanceof BuildReviewFragment);
        } finally {
            state.addProperty("is_active", true);
        }
    }
}

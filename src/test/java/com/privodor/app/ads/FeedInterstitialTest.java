/*
 * Tests the feed's "have you watched" pager and the interstitial tied to its "already watched"
 * button. `setAdState` finds or adds the server's ad state for that action and sets whether it is
 * active. `haveYouWatched` opens the feed through an activity deep link, selects the cinescore tab
 * and waits for titles. With the state active, clicking the button must show the interstitial and
 * store the title as watched. With it inactive, the title is stored and the ad state is still
 * fetched, but no ad shows.
 */
package com.privodor.app.ads;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenPlaceholder;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.Feedv2Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The feed's cinescore tab asks "have you watched" about the titles others watched most; its
 * "already watched" button marks the shown title watched, and when the server's ad state for that
 * action is active an interstitial is shown too.
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class FeedInterstitialTest extends AuthTestBase {

    // Null until the navigation host's primary fragment is the feed.
    private static Feedv2Fragment feed(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof Feedv2Fragment ? (Feedv2Fragment) shown : null;
    }

    // The flag is set on the object held in the store's table, so the server sees the new value
    // without adding a second row.
    private void setAdState(boolean active) {
        JsonObject state = server.store.find("ad_states", "adv_type", "activity_already_watch_action");
        if (state == null) {
            state = new JsonObject();
            state.addProperty("adv_type", "activity_already_watch_action");
            state.addProperty("uuid", "ad-w");
            server.store.table("ad_states").add(state);
        }
        state.addProperty("is_active", active);
    }

    /** Opens the feed's cinescore tab as a push does, and waits for its "have you watched" pager. */
    private Feedv2Fragment haveYouWatched(String user) throws Exception {
        signedInAs(user);
        // The same extra a push tap carries, taking the dashboard to the feed's activity page.
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("deeplink_to", "activity_page");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, tap).setup().get();
        settle(() -> feed(dashboard) != null && feed(dashboard).binding != null);
        Feedv2Fragment feed = feed(dashboard);
        // Titles for "have you watched" load only after the cinescore tab is selected.
        feed.binding.tabCinescore.performClick();
        settle(() -> feed.haveWatchedList != null && !feed.haveWatchedList.isEmpty());
        return feed;
    }

    // True if a watched row pairs this user with this media; the table's lock is held during the
    // scan.
    private static boolean watched(String user, String media) {
        synchronized (server.store.table("watched")) {
            return server.store.table("watched").stream().anyMatch(row ->
                    user.equals(row.get("user").getAsString()) && media.equals(row.get("media").getAsString()));
        }
    }

    @Test
    public void alreadyWatchedShowsTheInterstitialAndMarksTheTitle() throws Exception {
        setAdState(true);
        String user = newUser("Ira", true).get("uuid").getAsString();
        Feedv2Fragment feed = haveYouWatched(user);
        // The first title is the one the button acts on.
        String media = feed.haveWatchedList.get(0).getMedia();
        // Cleared so only an interstitial shown after the click counts.
        FullScreenPlaceholder.lastShown = null;

        feed.binding.trailerSection.markWatchedButton.performClick();
        settle(() -> FullScreenPlaceholder.lastShown != null && FullScreenPlaceholder.lastShown.isShowing());
        // Both the stored watched row and the list item's own flag must change.
        settle(() -> watched(user, media) && feed.haveWatchedList.get(0).isAlready_watched());
        FullScreenPlaceholder.lastShown.dismiss();
    }

    @Test
    public void withTheAdStateOffTheTitleIsMarkedWithoutAnAd() throws Exception {
        setAdState(false);
        String user = newUser("Omar", true).get("uuid").getAsString();
        Feedv2Fragment feed = haveYouWatched(user);
        String media = feed.haveWatchedList.get(0).getMedia();
        FullScreenPlaceholder.lastShown = null;

        feed.binding.trailerSection.markWatchedButton.performClick();
        settle(() -> watched(user, media) && feed.haveWatchedList.get(0).isAlready_watched());
        // The request log shows the app still asked for this action's ad state before deciding to
        // show nothing.
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/advstate/activity_already_watch_action")));
        assertNull(FullScreenPlaceholder.lastShown);
    }
}

/*
 * Drives the dashboard to the notifications tab with an inbox seeded with one follow notification
 * and one ad slot. It then waits until the list shows exactly two rows, one of them a visible
 * native ad tile. Before building the activity, the test points the app's request service at the
 * test server and pauses the choreographer so frames advance only as the looper runs. It also
 * resets the local broadcast manager's singleton and seeds and signs in a user through the
 * repository. The two helpers find the resumed notifications fragment and the ad tile among the
 * list's attached children, and each settle call polls one of them until its condition holds.
 */
package com.privodor.app.ads;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.NotificationsFragment;
import com.privodor.app.utils.ads.native_ads.TemplateView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import network.RequestService;
import stubs.backend.NotificationEndpoints;

/**
 * A native ad tile in a list: the server's notifications list holds an ad slot ({"ads": true}),
 * which the notifications screen fills with a native ad loaded through the ads stand-in, in place
 * of a notification's row.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class})
public class NativeAdTileTest extends BackendTestBase {

    // Searches two levels down, through each top-level fragment's child manager, because the
    // notifications screen sits inside a host fragment. Only a resumed instance counts, so one
    // still being created or torn down is skipped, and null means the screen is not on view yet.
    private static NotificationsFragment notifications(DashboardActivity dashboard) {
        for (Fragment host : dashboard.getSupportFragmentManager().getFragments()) {
            for (Fragment f : host.getChildFragmentManager().getFragments()) {
                if (f instanceof NotificationsFragment && f.isResumed()) {
                    return (NotificationsFragment) f;
                }
            }
        }
        return null;
    }

    // Only attached children are searched, so the ad must be laid out in the list, not merely held
    // by the adapter. A row without the ad view, or with a hidden one, is passed over.
    private static TemplateView shownAd(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById is called a second time so the assignment to TemplateView happens only
            // after the instanceof check has passed; otherwise the row yields null.
            TemplateView ad = list.getChildAt(i).findViewById(R.id.native_temp_ad_view) instanceof TemplateView
                    ? list.getChildAt(i).findViewById(R.id.native_temp_ad_view) : null;
            // The headline must read exactly "Ad", which tells a filled tile apart from an empty
            // template.
            if (ad != null && ad.getVisibility() == View.VISIBLE && "Ad".contentEquals(ad.headline.getText())) {
                return ad;
            }
        }
        return null;
    }

    @Test
    public void theListsAdSlotShowsANativeAd() throws Exception {
        RequestService.baseUrl = server.baseUrl();
        // With the choreographer paused and a 16 ms frame delay, layout and animation frames run
        // only as the test advances the looper, at about sixty per second.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // The manager's singleton outlives a single test; clearing it by reflection makes the app
        // create a fresh one for this test's application.
        java.lang.reflect.Field local = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        local.setAccessible(true);
        local.set(null, null);
        // A new id per run keeps this user's notifications apart from whatever other tests put
        // into the shared server store.
        String me = "u-" + server.store.newId();
        JsonObject user = new JsonObject();
        user.addProperty("uuid", me);
        user.addProperty("username", "nadia");
        user.addProperty("email", "nadia" + me + "@example.test");
        server.store.table("users").add(user);
        NotificationEndpoints.notify(server, me, "follow", "u-1001", null);
        JsonObject slot = new JsonObject();
        slot.addProperty("ads", true);
        // The ad row has no sender and carries {"ads": true} as its payload, unlike the follow
        // row, which names a sender id.
        NotificationEndpoints.notify(server, me, "ad", null, slot);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        // Setting the token, id, logged-in flag and the language and platform flags mirrors a
        // finished sign-in, so the dashboard opens straight onto its tabs.
        repository.setAccessToken(server.store.issueToken(me));
        repository.setCurrentUserId(me);
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The start destination must be in place before the notification tab is tapped.
        settle(() -> dashboard.navController.getCurrentDestination() != null);

        dashboard.findViewById(R.id.nav_notification).performClick();
        settle(() -> notifications(dashboard) != null && notifications(dashboard).binding != null);
        RecyclerView list = notifications(dashboard).binding.secondaryList;
        // Two children, one of them the ad tile, means the follow row and the ad slot both
        // rendered.
        settle(() -> list.getChildCount() == 2 && shownAd(list) != null);
        // The adapter also reports two items, so the slot takes one row of its own and no extra ad
        // row is appended.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.WatchlistEndpoints;

/**
 * The watchlist tab's landing (WatchlistFragment, first page of nav_watchlist_sharelist): a user with
 * a list sees it under "my watchlist" with the trending rows; a user with none is asked to create one.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistLandingTest extends BackendTestBase {
    private String user;

    @Before
    public void signIn() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "lister" + System.nanoTime());
        row.addProperty("email_verified", true);
        row.addProperty("mobile_verified", true);
        row.addProperty("language_preference_done", true);
        row.addProperty("onboarding_done", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
    }

    /** A list of the user's own, as the create screen leaves it. */
    private String ownList(String name, boolean open, String... media) {
        JsonObject list = new JsonObject();
        String id = "w-" + server.store.newId();
        list.addProperty("uuid", id);
        list.addProperty("category_name", name);
        list.addProperty("is_public", open);
        list.addProperty("owner", user);
        JsonArray titles = new JsonArray();
        for (String m : media) {
            titles.add(m);
        }
        list.add("media", titles);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-01T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        return id;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    private static long requests(String prefix) {
        return server.log.stream().filter(l -> l.startsWith(prefix)).count();
    }

    /** The watchlist tab, the destination's first page. */
    private WatchlistFragment open() throws Exception {
        com.privodor.app.ui.activity.DashboardActivity dashboard = WatchlistScreens.watchlistTab();
        WatchlistFragment[] found = new WatchlistFragment[1];
        settle(() -> (found[0] = WatchlistScreens.find(dashboard.getSupportFragmentManager().getFragments(), WatchlistFragment.class)) != null);
        return found[0];
    }

    @Test
    public void aUserWithAListSeesItUnderMyWatchlist() throws Exception {
        ownList("Sunday films " + user, false, "m-1", "m-2");
        long landings = requests("GET /dev/app/native_main/watchlistlanding?watchlist_user_type=my_watchlist");
        WatchlistFragment fragment = open();

        settle(() -> texts(fragment.requireView()).contains("Sunday films " + user));
        assertEquals(landings + 1, requests("GET /dev/app/native_main/watchlistlanding?watchlist_user_type=my_watchlist"));
        assertTrue(requests("GET /dev/app/native_main/frenziwatchlist?section=private&page=1") > 0);
        assertEquals(View.GONE, fragment.binding.noDataCreateButton.getVisibility());
    }

    @Test
    public void aUserWithoutAListIsAskedToCreateOne() throws Exception {
        WatchlistFragment fragment = open();

        settle(() -> fragment.binding.noDataCreateButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, fragment.binding.firstCard.getVisibility());
    }
}

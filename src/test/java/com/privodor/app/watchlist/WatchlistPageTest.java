package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.WatchListMoviesFragment;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.WatchlistEndpoints;

/**
 * A watchlist's page (nav_watchlist_movies, opened with "watchlist_id" from a list row): its name,
 * owner, title count and titles; someone else's private list shows nothing.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistPageTest extends BackendTestBase {
    private String user;
    private String name;

    @Before
    public void signIn() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        user = "u-" + server.store.newId();
        name = "owner" + System.nanoTime();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", name);
        row.addProperty("email_verified", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
    }

    private String list(String owner, String title, boolean open) {
        JsonObject list = new JsonObject();
        String id = "w-" + server.store.newId();
        list.addProperty("uuid", id);
        list.addProperty("category_name", title);
        list.addProperty("is_public", open);
        list.addProperty("owner", owner);
        JsonArray media = new JsonArray();
        media.add("m-1");
        media.add("m-2");
        list.add("media", media);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-03T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        return id;
    }

    private static WatchListMoviesFragment open(String watchlistId) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity host = controller.setup().get();
        WatchListMoviesFragment fragment = new WatchListMoviesFragment();
        Bundle args = new Bundle();
        args.putString("watchlist_id", watchlistId);
        fragment.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void theOwnerSeesTheListsNameAndTitles() throws Exception {
        String id = list(user, "Rainy days", false);
        WatchListMoviesFragment fragment = open(id);

        settle(() -> fragment.contentList.size() == 2);
        List<String> shown = WatchlistLandingTest.texts(fragment.requireView());
        assertTrue(shown.toString(), shown.contains("Rainy days"));
        assertTrue(shown.toString(), shown.contains("2 titles"));
        assertTrue(shown.toString(), shown.contains("created by " + name));
        assertTrue(fragment.isOwner);
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("POST /dev/app/native_main/watchlisttitle?watchlist_id=" + id + "&page=1")));
    }

    @Test
    public void someoneElsesPrivateListIsRefused() throws Exception {
        String id = list("u-1001", "Secret stash", false);
        WatchListMoviesFragment fragment = open(id);

        settle(() -> server.log.stream().anyMatch(l -> l.startsWith("POST /dev/app/native_main/watchlisttitle?watchlist_id=" + id)));
        long end = System.currentTimeMillis() + 500;
        settle(() -> System.currentTimeMillis() > end);
        assertEquals(0, fragment.contentList.size());
        assertTrue(!WatchlistLandingTest.texts(fragment.requireView()).contains("Secret stash"));
    }
}

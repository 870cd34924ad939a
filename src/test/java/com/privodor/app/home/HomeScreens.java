package com.privodor.app.home;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.data.repository.ApiService;
import app.provider.AppComponent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ExploreFragment;

import network.RequestService;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home part's screen tests: a user signed in with languages and platforms chosen, and the screen the dashboard shows. */
public abstract class HomeScreens extends BackendTestBase {

    @Before
    public void pointAtStandIn() {
        RequestService.baseUrl = server.baseUrl();
    }

    protected static String signedIn(String name) {
        JsonObject user = new JsonObject();
        String uuid = server.store.newId();
        user.addProperty("uuid", uuid);
        user.addProperty("username", name);
        user.addProperty("email", name.toLowerCase() + System.nanoTime() + "@example.test");
        JsonArray languages = new JsonArray();
        languages.add("l-en");
        user.add("languages", languages);
        JsonArray platforms = new JsonArray();
        platforms.add("p-1");
        platforms.add("p-2");
        user.add("platforms", platforms);
        server.store.table("users").add(user);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setAccessToken(server.store.issueToken(uuid));
        repository.setCurrentUserId(uuid);
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
        return uuid;
    }

    protected static Fragment shown(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Opens the dashboard for the signed-in user, goes to explore as its tab does and taps the top
     * 10's header, which opens its "see all" list (MoreFragment); returns the dashboard.
     */
    protected static DashboardActivity seeAllFromExplore() throws InterruptedException {
        DashboardActivity dashboard = explore();
        ((ExploreFragment) shown(dashboard)).binding.itemE.tabsLayout.performClick();
        return dashboard;
    }

    /** The dashboard showing explore, as its tab opens it. */
    protected static DashboardActivity explore() throws InterruptedException {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> dashboard.navController.getCurrentDestination() != null);
        dashboard.openExplore();
        settle(() -> shown(dashboard) instanceof ExploreFragment && ((ExploreFragment) shown(dashboard)).binding != null);
        return dashboard;
    }
}

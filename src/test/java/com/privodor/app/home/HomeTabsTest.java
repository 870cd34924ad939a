/*
 * Checks the home screen's pager after a sign-in by building the dashboard with Robolectric and
 * polling with settle until the wanted page or adapter has its data. Pages are found in the
 * activity's fragment manager by the tags "f0" (trending) and "f1" (free). tiles reads the
 * trending page's titles from the adapters of its shown tile rows, and home returns the shown
 * HomeFragment or null so the polls can wait for it. Each test then checks titles, orders, tab
 * words and colours, and the server's request log for the call that fed the page.
 */
package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.StartScreens;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.custview.CustomTextView;
import com.privodor.app.ui.fragment.HomeFragment;
import com.privodor.app.ui.fragment.MoreFragment;
import com.privodor.app.ui.fragment.newui.FreeFragment;

import java.util.ArrayList;
import java.util.List;

import app.data.repository.ApiService;
import app.ui.adapter.MediaTileAdapter;
import app.provider.AppComponent;
import network.RequestService;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home screen's tabs (HomeFragment's pager over TabPagerAdapter), opened as the dashboard opens
 * after a sign-in: its first tab, trending (a MoreFragment section), lists the movies of the first
 * platform of the server's preferences, newest first; its second, free (FreeFragment), shows the
 * hidden gems on the user's platforms.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabsTest extends HomeScreens {

    /** The titles of the poster tiles (no text on them) shown under a view. */
    private static List<String> tiles(View view) {
        // Walks the view tree depth first; a row's titles come from its adapter's items, not from
        // its child views, so a row counts all of its items, even ones not laid out.
        List<String> out = new ArrayList<>();
        // A row that is hidden, or that holds another kind of adapter, adds nothing itself; a
        // shown MediaTileAdapter row adds its full item list.
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof MediaTileAdapter) {
            for (TrendingContentData item : ((MediaTileAdapter) ((RecyclerView) view).getAdapter()).items) {
                out.add(item.getTitle());
            }
        }
        // RecyclerViews are ViewGroups too, so the walk also enters each row's children; an outer
        // row's items come before those of any row nested in it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(tiles(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void theTrendingTabListsTheFirstPlatformsTitles() throws Exception {
        // signedIn seeds a user with platforms p-1 and p-2 and gives the repository its token, so
        // the dashboard opens signed in.
        signedIn("Ravi");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // The pager's pages live in the activity's fragment manager, tagged by position.
        Fragment[] trending = new Fragment[1];
        // The one-element array lets the lambda keep the fragment it found; the poll waits for the
        // page, its view and a known title in turn, so each step is reached only when the one
        // before holds.
        settle(() -> (trending[0] = dashboard.getSupportFragmentManager().findFragmentByTag("f0")) instanceof MoreFragment
                && trending[0].getView() != null && tiles(trending[0].getView()).contains("Iron Harbour"));
        // StreamOne (the first platform) carries the movies Iron Harbour and River Road; the series Night Market is on StreamTwo only.
        assertEquals(List.of("Iron Harbour", "River Road"), tiles(trending[0].getView()).subList(0, 2));
        // Night Market is only on StreamTwo, so its absence shows the list keeps to the first
        // platform.
        assertFalse(tiles(trending[0].getView()).contains("Night Market"));
        // The "&" after p-1 stops a longer platform id such as p-10 from matching and requires
        // further query parameters after it.
        assertTrue(server.log.stream().anyMatch(line -> line.startsWith("POST /dev/app/native_main/platformmedia?platform=p-1&")));
    }

    @Test
    public void theFreeTabShowsHiddenGemsOnTheUsersPlatforms() throws Exception {
        signedIn("Lata");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> home(dashboard) != null);
        // primaryLabel is the free tab's label (see the word order checked below), so the click
        // moves the pager to the page tagged "f1"; home is polled first because it is null until
        // the nav host shows HomeFragment.
        home(dashboard).binding.primaryLabel.performClick();
        Fragment[] free = new Fragment[1];
        // The adapter is checked before its items, so a missing adapter reads as not ready instead
        // of throwing.
        settle(() -> (free[0] = dashboard.getSupportFragmentManager().findFragmentByTag("f1")) instanceof FreeFragment
                && ((FreeFragment) free[0]).hiddenGemsAdapter != null && !((FreeFragment) free[0]).hiddenGemsAdapter.items.isEmpty());
        List<String> gems = new ArrayList<>();
        ((FreeFragment) free[0]).hiddenGemsAdapter.items.forEach(item -> gems.add(item.getTitle()));
        // containsAll checks membership only: the gems' order and any extra titles are not tested.
        assertTrue(gems.containsAll(List.of("River Road", "Night Market", "Iron Harbour")));
        assertTrue(server.log.stream().anyMatch(line -> line.startsWith("POST /dev/app/native_main/hiddengems?")));
    }

    @Test
    public void theFreeTabsFreshTopTenAndPopularRowsComeInTheirOrders() throws Exception {
        signedIn("Mina");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        settle(() -> home(dashboard) != null);
        home(dashboard).binding.primaryLabel.performClick();
        FreeFragment[] free = new FreeFragment[1];
        // The poll waits for all three fresh items and for non-empty top 10 and popular today
        // rows, so the checks below see complete lists.
        settle(() -> dashboard.getSupportFragmentManager().findFragmentByTag("f1") instanceof FreeFragment
                && (free[0] = (FreeFragment) dashboard.getSupportFragmentManager().findFragmentByTag("f1")).freshAdapter != null
                && free[0].freshAdapter.items.size() == 3 && !free[0].topTenAdapter.items.isEmpty()
                && free[0].popularTodayAdapter != null && !free[0].popularTodayAdapter.items.isEmpty());
        // Fresh: newest release first; top 10 and popular today: the most watched first.
        List<String> fresh = new ArrayList<>();
        free[0].freshAdapter.items.forEach(item -> fresh.add(item.getTitle()));
        assertEquals(List.of("Iron Harbour", "River Road", "Night Market"), fresh);
        // Only the first titles are compared: both rows rank by most watched, so their leaders
        // must match.
        assertEquals(free[0].topTenAdapter.items.get(0).getTitle(), free[0].popularTodayAdapter.items.get(0).getTitle());
        // Only the start of the line is matched, so the topten request's query is not checked.
        assertTrue(server.log.stream().anyMatch(line -> line.startsWith("POST /dev/app/native_main/topten?")));
    }

    /** The tab labels and the header's labels, as a user sees them at 360x640dp: each tab has its word and switches the page. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsShowTheirWordsAndSwitchThePage() throws Exception {
        signedIn("Noor");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)).setup().get();
        // A positive height means layout has run, which the visibility and height checks below
        // need.
        settle(() -> home(dashboard) != null && home(dashboard).binding.secondaryLabel.getHeight() > 0);
        HomeFragment home = home(dashboard);
        // In on-screen order: secondaryLabel reads "trending", primaryLabel "free" and
        // tertiaryLabel "upcoming", as the assertion below expects.
        CustomTextView[] tabs = {home.binding.secondaryLabel, home.binding.primaryLabel, home.binding.tertiaryLabel};
        List<String> words = new ArrayList<>();
        for (CustomTextView tab : tabs) {
            assertTrue(tab.isShown() && tab.getHeight() > 0);
            words.add(tab.getText().toString());
        }
        assertEquals(List.of("trending", "free", "upcoming"), words);
        // Each header container holds its label at child index 1.
        assertEquals("cinescore", ((TextView) ((ViewGroup) home.binding.contentView.leftContainer).getChildAt(1)).getText().toString());
        assertEquals("points", ((TextView) ((ViewGroup) home.binding.contentView.centerContainer).getChildAt(1)).getText().toString());
        StartScreens.snapshot(dashboard, 0);

        home.binding.tertiaryLabel.performClick();
        // The third label maps to page index 2.
        assertEquals(2, home.binding.slidePager.getCurrentItem());
        int selected = dashboard.getResources().getColor(R.color.selected_color_new);
        // The chosen tab takes selected_color_new, while trending, no longer chosen, is white.
        assertEquals(selected, home.binding.tertiaryLabel.getCurrentTextColor());
        assertEquals(dashboard.getResources().getColor(R.color.white), home.binding.secondaryLabel.getCurrentTextColor());
    }

    private static HomeFragment home(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Any other fragment gives null, not a failed cast, so the settle conditions above can
        // keep polling.
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof HomeFragment ? (HomeFragment) shown : null;
    }
}

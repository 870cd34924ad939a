/*
 * Each test seeds a title and a list that holds it into the stubbed backend's tables, then opens
 * the watchlist or sharelist tab and taps "watch on" on the first unwatched title. It then checks
 * the viewing-options sheet that the tab's adapter holds as its helper: row visibility, adapter
 * contents, the server log and the store's rows. The store must be filled before a tab is opened,
 * because the tab's condition waits for the items it loads. The helpers `find` and `tapWatchOn`
 * serve both tabs. The sharelist tests reopen the sheet after an action, to see the state the
 * server now reports.
 */
package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.ui.fragment.newui.WatchlistFragment;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.ViewingOptionsSheet;
import stubs.backend.WatchlistEndpoints;

/**
 * Where to watch (ViewingOptionsSheet): the "watch on" button of an unwatched title on more than one
 * platform, in the watchlist tab, opens the sheet with the title's free, rent and subscription rows;
 * in the sharelist tab, the same button of a title in an open list the user is in opens it too;
 * on a title on no platform the button is "notify me", which marks it notified.
 */
public class ViewingOptionsTest extends TitleScreens {
    /** A title on two platforms, in a list of the user's own, and the watchlist tab showing it. */
    private WatchlistFragment unwatchedTitleOnTwoPlatforms(String... availability) throws Exception {
        // The list is private (`false`), and the offers pass through unchanged, so an empty call
        // gives a title with no offers at all.
        unwatchedTitleInAList(false, availability);
        return watchlistTab();
    }

    /** The watchlist tab, once it shows the unwatched titles. */
    private WatchlistFragment watchlistTab() throws Exception {
        nav().navigate(R.id.nav_watchlist_sharelist);
        // A one-element array lets the lambda given to `settle` store the fragment it finds, since
        // a lambda cannot assign a local variable.
        WatchlistFragment[] shown = new WatchlistFragment[1];
        // The tab counts as shown only once its unwatched adapter exists and has a non-null item
        // list. This means its titles have arrived from the store.
        settle(() -> (shown[0] = find(dashboard.getSupportFragmentManager().getFragments(), WatchlistFragment.class)) != null
                && shown[0].unwatchedAdapter != null && shown[0].unwatchedAdapter.items != null);
        return shown[0];
    }

    /**
     * An unwatched title on two platforms with the given offers (platform, type, ...), in a list
     * the user owns: a private one, or an open one (is_public) that the sharelist tab shows.
     */
    private String unwatchedTitleInAList(boolean open, String... availability) {
        // Each call takes a fresh id from the store, so several titles in one test never share a
        // uuid.
        String media = "m-" + server.store.newId();
        JsonObject title = new JsonObject();
        title.addProperty("uuid", media);
        title.addProperty("title", "Two Shores");
        title.addProperty("media_type", "movie");
        title.addProperty("release_date", "2020-01-01");
        JsonArray platforms = new JsonArray();
        platforms.add("p-1");
        platforms.add("p-2");
        title.add("platforms", platforms);
        JsonArray offers = new JsonArray();
        // The offers are read in pairs of (platform, type). ("p-2", "free", "p-1", "subscription")
        // gives two offers: p-2 free and p-1 subscription. An odd count would make `availability[i
        // + 1]` throw.
        for (int i = 0; i < availability.length; i += 2) {
            JsonObject offer = new JsonObject();
            offer.addProperty("platform", availability[i]);
            offer.addProperty("type", availability[i + 1]);
            // The deep link is built from the platform id and the title id, so each offer's link
            // is distinct.
            offer.addProperty("deep_link", "https://" + availability[i] + ".example/" + media);
            offers.add(offer);
        }
        title.add("availability", offers);
        server.store.table("titles").add(title);
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", open ? "Shared picks" : "Later");
        // `is_public` follows `open`: only open lists are the ones the sharelist tab is expected
        // to show.
        list.addProperty("is_public", open);
        // The user owns the list while `members` stays empty, so the user belongs to the list
        // through ownership alone.
        list.addProperty("owner", user);
        JsonArray titles = new JsonArray();
        titles.add(media);
        list.add("media", titles);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-01T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        return media;
    }

    /** The first shown fragment of the type, among the fragments and theirs. */
    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        // The search is depth-first. A fragment of the type that has no view yet is skipped, but
        // its children are still searched.
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // Children are searched only on an added fragment, since `getChildFragmentManager`
            // throws on a fragment that is not attached.
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private ViewingOptionsSheet openSheet(WatchlistFragment watchlist) throws Exception {
        // The adapter creates its sheet on the tap, so the helper is read after the click, not
        // before it.
        tapWatchOn(watchlist.binding.unwatchedPager);
        return watchlist.unwatchedAdapter.helper;
    }

    /** Taps "watch on" on the first title of an unwatched-titles pager. */
    private static void tapWatchOn(ViewPager2 unwatched) throws Exception {
        // ViewPager2's only child is its inner RecyclerView, which holds the page view holders.
        RecyclerView pager = (RecyclerView) unwatched.getChildAt(0);
        // Position 0 may not be bound right after the tab loads, so the test waits for its view
        // holder before clicking.
        settle(() -> pager.findViewHolderForAdapterPosition(0) != null);
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_watch_now).performClick();
    }

    @Test
    public void watchOnOpensTheTitlesPlatformsAndBuyingASubscriptionOpensTheDeals() throws Exception {
        // p-2 is offered free and p-1 by subscription, with no rent offer. So the free and
        // subscription rows should show while the middle row stays hidden.
        WatchlistFragment watchlist = unwatchedTitleOnTwoPlatforms("p-2", "free", "p-1", "subscription");
        ViewingOptionsSheet sheet = openSheet(watchlist);

        // Both adapters fill from the server's answer, so the test waits until each holds exactly
        // one platform.
        settle(() -> sheet.freeAdapter.getItemCount() == 1 && sheet.subscriptionAdapter.getItemCount() == 1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The mobile tab is the one picked when the sheet opens.
        assertEquals("mobile", sheet.contentType);
        assertEquals(View.VISIBLE, sheet.binding.formRowOne.getVisibility());
        assertEquals(View.GONE, sheet.binding.formRowTwo.getVisibility());
        assertEquals(View.VISIBLE, sheet.binding.formRowThree.getVisibility());
        assertEquals("StreamTwo", sheet.freeAdapter.platforms.get(0).getPlatform_name());
        assertEquals("StreamOne", sheet.subscriptionAdapter.platforms.get(0).getPlatform_name());

        // StreamOne has a deal: its row offers to buy, which closes the sheet and opens the deals.
        settle(() -> sheet.binding.listThree.getChildCount() == 1);
        View buy = sheet.binding.listThree.getChildAt(0).findViewById(R.id.btn_buy);
        assertEquals(View.VISIBLE, buy.getVisibility());
        // The free row's buy button stays hidden: only the platform with a deal offers to buy.
        assertEquals(View.GONE, sheet.binding.listOne.getChildAt(0).findViewById(R.id.btn_buy).getVisibility());
        seeOnScreen(buy);
        assertEquals(List.of("buy"), texts(buy));
        buy.performClick();
        // Buying closes the sheet and moves the navigator to the deals destination. Both are
        // checked after the navigation settles.
        settle(() -> nav().getCurrentDestination() != null && nav().getCurrentDestination().getId() == R.id.nav_deals);
        assertTrue(!sheet.bottomSheet.isShowing());
    }

    @Test
    public void onTvATitleWithNoOffersSaysSo() throws Exception {
        // With no offers passed, the title has an empty availability array.
        WatchlistFragment watchlist = unwatchedTitleOnTwoPlatforms();
        ViewingOptionsSheet sheet = openSheet(watchlist);
        // The mobile tab is picked first; outside TV the sheet never shows the empty text.
        settle(() -> sheet.binding.titleText.getVisibility() == View.GONE);

        // Clicking the third panel switches the sheet to the TV content type and loads it again.
        sheet.binding.panelThree.performClick();

        settle(() -> sheet.binding.titleText.getVisibility() == View.VISIBLE);
        assertEquals("tv", sheet.contentType);
        // Two viewingoptions requests are expected: one when the sheet opened for mobile, and one
        // for the switch to TV.
        assertEquals(2, server.log.stream().filter(l -> l.contains("native_main/viewingoptions")).count());
        // With no offers, all three rows are hidden and only the empty text shows.
        assertEquals(View.GONE, sheet.binding.formRowOne.getVisibility());
        assertEquals(View.GONE, sheet.binding.formRowTwo.getVisibility());
        assertEquals(View.GONE, sheet.binding.formRowThree.getVisibility());
    }

    /** The sharelist tab, once its unwatched-titles pager has the titles. */
    private ShareListFragment sharelistTab() throws Exception {
        nav().navigate(R.id.nav_watchlist_sharelist);
        // The tab label appears only after the navigation lays out the dashboard, so the click
        // waits for it.
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        ((ViewPager2) dashboard.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        ShareListFragment[] shown = new ShareListFragment[1];
        // The sharelist counts as ready once its banner adapter has a non-null item list.
        settle(() -> (shown[0] = find(dashboard.getSupportFragmentManager().getFragments(), ShareListFragment.class)) != null
                && shown[0].bannerAdapter != null && shown[0].bannerAdapter.items != null);
        return shown[0];
    }

    /** "watch on" of the sharelist tab's first unwatched title (free on one platform): its sheet, once filled. */
    private static ViewingOptionsSheet sharelistSheet(ShareListFragment sharelist) throws Exception {
        tapWatchOn(sharelist.binding.unwatchedPager);
        // In this tab the sheet is the banner adapter's helper, not the unwatched adapter's.
        ViewingOptionsSheet sheet = sharelist.bannerAdapter.helper;
        // Every caller seeds a title with one free offer, so a free adapter count of 1 means the
        // sheet is filled.
        settle(() -> sheet.freeAdapter.getItemCount() == 1);
        return sheet;
    }

    /** A row {"user", "media"} of the user's in the table. */
    private void userRow(String table, String media) {
        // Adds a row that ties the title to the user in the given table. The tests use it for
        // `notify_me` and `error_reports` before the tab loads.
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty("media", media);
        server.store.table(table).add(row);
    }

    @Test
    public void watchOnInTheSharelistTabShowsTheTitlesPlatforms() throws Exception {
        // An open list, so the title appears in the sharelist tab.
        unwatchedTitleInAList(true, "p-2", "free");
        ViewingOptionsSheet sheet = sharelistSheet(sharelistTab());
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/viewingoptions")));
        // Opening the sheet here makes no userreport request.
        assertTrue(server.log.stream().noneMatch(l -> l.contains("userreport")));
        assertEquals("StreamTwo", sheet.freeAdapter.platforms.get(0).getPlatform_name());
        assertEquals(View.VISIBLE, sheet.binding.formRowOne.getVisibility());
        assertEquals(View.GONE, sheet.binding.formRowThree.getVisibility());
    }

    @Test
    public void onATitleOnNoPlatformNotifyMeMarksItNotified() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        unwatchedTitleInAList(false);
        // The title just seeded is the last row. Its platforms are emptied in place before the tab
        // loads, so the tab sees a title on no platform.
        List<JsonObject> titles = server.store.table("titles");
        JsonObject title = titles.get(titles.size() - 1);
        title.add("platforms", new JsonArray());
        String media = title.get("uuid").getAsString();
        WatchlistFragment watchlist = watchlistTab();
        RecyclerView pager = (RecyclerView) watchlist.binding.unwatchedPager.getChildAt(0);
        // Before the tap, the first title's label reads "Notify me". `label` gives "" until the
        // row is bound.
        settle(() -> "Notify me".contentEquals(label(pager)));

        tapWatchOn(watchlist.binding.unwatchedPager);

        // The tap flips the label to "Notified" and should leave a `notify_me` row that pairs this
        // user with this title.
        settle(() -> "Notified".contentEquals(label(pager)));
        assertTrue(server.store.table("notify_me").stream().anyMatch(row ->
                row.get("user").getAsString().equals(user) && row.get("media").getAsString().equals(media)));
    }

    @Test
    public void inTheSharelistTabTheSheetsNotifiedButtonStopsTheNotice() throws Exception {
        // The title starts out marked for notice, so the sheet's save button reads "notified".
        userRow("notify_me", unwatchedTitleInAList(true, "p-2", "free"));
        ShareListFragment sharelist = sharelistTab();
        ViewingOptionsSheet sheet = sharelistSheet(sharelist);
        assertEquals(View.VISIBLE, sheet.binding.saveButton.getVisibility());
        assertEquals("notified", sheet.binding.saveButton.getText().toString());

        sheet.binding.saveButton.performClick();

        // The click should delete the notify_me row. The sheet is then reopened to see the state
        // the server now reports.
        settle(() -> server.store.table("notify_me").isEmpty());
        ViewingOptionsSheet again = sharelistSheet(sharelist);
        // With no notice left, the save button is hidden and the first panel shows.
        assertEquals(View.GONE, again.binding.saveButton.getVisibility());
        assertEquals(View.VISIBLE, again.binding.panelOne.getVisibility());
    }

    @Test
    public void inTheSharelistTabCancelReportTakesTheReportBack() throws Exception {
        // The user has already reported an error on this title, so the description offers to
        // cancel the report.
        userRow("error_reports", unwatchedTitleInAList(true, "p-2", "free"));
        ShareListFragment sharelist = sharelistTab();
        ViewingOptionsSheet sheet = sharelistSheet(sharelist);
        assertEquals("cancel report", sheet.binding.descriptionHtml.getText().toString());

        sheet.binding.descriptionHtml.performClick();

        // The cancel clears the report flag on the sharelist's first item. Reopening then shows
        // the default report text in lower case.
        settle(() -> !sharelist.bannerAdapter.items.get(0).isReport_error());
        ViewingOptionsSheet again = sharelistSheet(sharelist);
        assertEquals(dashboard.getString(R.string.facing_any_issues_report_an_error).toLowerCase(), again.binding.descriptionHtml.getText().toString());
    }

    /**
     * Returns "" while position 0 is unbound, so the `contentEquals` checks stay false and
     * `settle` keeps waiting.
     */
    private static CharSequence label(RecyclerView pager) {
        RecyclerView.ViewHolder row = pager.findViewHolderForAdapterPosition(0);
        return row == null ? "" : ((TextView) row.itemView.findViewById(R.id.txt_ott_name)).getText();
    }
}

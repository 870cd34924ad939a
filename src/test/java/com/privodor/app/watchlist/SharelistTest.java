/*
 * Drives the sharelist tab of the watchlist destination under Robolectric. Tests seed lists,
 * watchlist_invites or watchlist_join_requests rows in server.store, then open the tab with
 * sharelistTab. It clicks the tab label and finishes the pager's move to page 1 at once. The tests
 * wait for the fragment's adapters, lay out a section's rows so a first row exists, and press
 * accept. They then check that the seeded list's members array grew and that the emptied section
 * is hidden. The last two tests check which landing categories stay and that the suggest tile
 * leads to search.
 */
package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ShareListFragment;

import app.discover.ui.ShareListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The sharelist tab (nav_watchlist_sharelist, second tab): an owner's invitation waits under
 * "joining requests", and accepting it makes the user a member of that list.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharelistTest extends WatchlistScreens {
    /** The sharelist tab, chosen on the watchlist | sharelist destination. */
    private ShareListFragment sharelistTab() throws Exception {
        // watchlistTab opens the watchlist and sharelist destination and returns its activity.
        DashboardActivity dashboard = watchlistTab();
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        // The tab's smooth scroll gets no animation frames here: finish it at once.
        androidx.viewpager2.widget.ViewPager2 pager = dashboard.findViewById(R.id.view_pager2);
        // The click has already set the pager to page 1. The call after it jumps there without
        // animation so the fragment is created.
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        return shown(dashboard, ShareListFragment.class);
    }

    /** A list of owner's with one title, made on the given day. */
    private static JsonObject list(String owner, String name, boolean open, String day) {
        // Fills in a single title, m-1.
        return list(owner, name, open, day, "m-1");
    }

    /** Lays the section's rows out and gives the first one. */
    private static View firstRow(RecyclerView rows) {
        // The width is exactly 720 and the height at most 2000, and layout uses the measured
        // height, so holders are made for the visible rows and position 0 can be found.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String subText(RecyclerView rows, View row) {
        // The holder is cast to PendingRequestAdapter's type to read the line under the name.
        return ((app.ui.adapter.PendingRequestAdapter.PendingRequestViewHolder) rows.getChildViewHolder(row)).subTextView.getText().toString();
    }

    @Test
    public void acceptingAnInvitationJoinsTheList() throws Exception {
        // The user gets a public list of their own, while the invitation points at another owner's
        // private list.
        list(user, "My picks", true, "2026-12-01");
        // newId makes the list name unique. Its uuid is what the invitation refers to.
        JsonObject noir = list("u-1001", "Noir nights " + server.store.newId(), false, "2026-12-02");
        String id = noir.get("uuid").getAsString();
        JsonObject invite = new JsonObject();
        invite.addProperty("watchlist_id", id);
        invite.addProperty("user", user);
        server.store.table("watchlist_invites").add(invite);
        ShareListFragment sharelist = sharelistTab();

        // The adapter is created late, so the test waits for it to exist and to hold the one
        // invitation.
        settle(() -> sharelist.pendingJoinAdapter != null && sharelist.pendingJoinAdapter.getItemCount() == 1);
        // sectionOne holds invitations sent to the user.
        RecyclerView rows = sharelist.binding.sectionOne.reviewsList;
        View row = firstRow(rows);
        // The name is wrapped in typographic quote characters, and the text must match exactly.
        assertEquals("wants you to join ”" + noir.get("category_name").getAsString() + "”", subText(rows, row));
        assertShownWith("accept", row.findViewById(R.id.btn_accept));
        row.findViewById(R.id.btn_accept).performClick();

        // Accepting adds the user to the seeded list's members and removes their invitation.
        settle(() -> noir.getAsJsonArray("members").size() == 1);
        assertEquals(user, noir.getAsJsonArray("members").get(0).getAsString());
        assertTrue(server.store.table("watchlist_invites").stream().noneMatch(i -> user.equals(i.get("user").getAsString())));
        // That was the only invitation: its section goes.
        settle(() -> sharelist.binding.sectionOne.getRoot().getVisibility() == View.GONE);
    }

    @Test
    public void theOwnerLetsSomeoneIntoAPrivateList() throws Exception {
        // A private list of the user's own, with a join request from u-1002. Requests like this
        // show in sectionThree through myPendingJoinAdapter.
        JsonObject mine = list(user, "Family only " + server.store.newId(), false, "2026-12-04");
        JsonObject request = new JsonObject();
        request.add("watchlist_id", mine.get("uuid"));
        request.addProperty("user", "u-1002");
        server.store.table("watchlist_join_requests").add(request);
        ShareListFragment sharelist = sharelistTab();

        settle(() -> sharelist.myPendingJoinAdapter != null && sharelist.myPendingJoinAdapter.getItemCount() == 1);
        RecyclerView rows = sharelist.binding.sectionThree.reviewsList;
        View row = firstRow(rows);
        assertEquals("wants to join ”" + mine.get("category_name").getAsString() + "”", subText(rows, row));
        row.findViewById(R.id.btn_accept).performClick();

        settle(() -> mine.getAsJsonArray("members").size() == 1);
        assertEquals("u-1002", mine.getAsJsonArray("members").get(0).getAsString());
        // Once the only request is accepted, sectionThree is hidden.
        settle(() -> sharelist.binding.sectionThree.getRoot().getVisibility() == View.GONE);
    }

    @Test
    public void theSectionsWithListsStayAndTheEmptyOnesGo() throws Exception {
        ShareListFragment sharelist = sharelistTab();
        // No list of the user's, none joined, no editors' or friends' lists: those sections go; others' public lists
        // (the seed's) stay, as popular.
        List<String> kept = Arrays.asList(sharelist.getString(R.string.sugest_titles_to), sharelist.getString(R.string.popular_creator_sharelist));
        List<String> names = new ArrayList<>();
        RecyclerView rows = sharelist.binding.categoriesRecycler;
        // The names are rebuilt on every poll. The test also waits for layout to settle, so the
        // holder lookup below works.
        settle(() -> {
            names.clear();
            sharelist.landingAdapter.items.forEach(c -> names.add(c.categoryName));
            return names.equals(kept) && !rows.isLayoutRequested();
        });
        // Position 1 is taken as the popular header, and its media rows are awaited before they
        // are checked.
        ShareListAdapter.ShareListHeaderViewHolder popular = (ShareListAdapter.ShareListHeaderViewHolder) rows.findViewHolderForAdapterPosition(1);
        settle(() -> popular.adapter.getItemCount() > 0 && !popular.mediaRecycler.isLayoutRequested());
        assertEquals(kept.get(1), popular.heading.getText().toString());
        // The popular row's titles must actually be on screen.
        assertTrue(onScreen(popular.mediaRecycler));
    }

    @Test
    public void theSuggestTileOpensSearch() throws Exception {
        ShareListFragment sharelist = sharelistTab();
        DashboardActivity dashboard = (DashboardActivity) sharelist.getActivity();
        // The test waits for the tile at position 1 to be bound, then checks its heading and
        // button and taps suggest.
        settle(() -> sharelist.binding.categoriesRecycler.findViewHolderForAdapterPosition(1) != null);
        View tile = sharelist.binding.categoriesRecycler.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(onScreen(tile.findViewById(R.id.btn_continue)));
        assertShownWith("suggest titles to", tile.findViewById(R.id.txt_heading));
        assertShownWith("suggest", tile.findViewById(R.id.btn_continue));
        tile.findViewById(R.id.btn_continue).performClick();
        // Tapping suggest must move the dashboard's navigation to nav_search.
        settle(() -> dashboard.navController.getCurrentDestination().getId() == R.id.nav_search);
    }
}

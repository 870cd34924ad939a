/*
 * Seeds point entries into the fake server's store, opens the points statement from the deals
 * screen and checks the balance, the history list and the sort menu's filters. earned dates each
 * entry a number of days before today, so the week and month filters see fixed ages whatever day
 * the tests run. openPoints is the shared way in; each test then reads the fragment's binding,
 * adapter and popup directly.
 */
package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.PointSummuryFragment;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The points statement, opened from the deals screen: the balance and the history, newest first,
 * and the sort menu's filters, which the server applies to the entries' dates.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PointsTest extends DealsTestBase {

    /**
     * The date is today minus daysAgo in ISO form, so an entry 2 days old falls inside a 7-day
     * window and one 60 days old falls outside a month.
     */
    private void earned(int points, String reason, int daysAgo) {
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty("points", points);
        row.addProperty("reason", reason);
        row.addProperty("date", LocalDate.now().minusDays(daysAgo).toString());
        server.store.table("points").add(row);
    }

    /**
     * The deals screen counts as loaded once the "OTT-" heading with the la carte text is shown;
     * only then is the points summary row tapped.
     */
    private PointSummuryFragment openPoints() throws Exception {
        dashboard.navController.navigate(R.id.nav_deals);
        settle(() -> shown().contains("OTT-" + dashboard.getString(R.string.la_carte)));
        dashboard.findViewById(R.id.rl_point_summary).performClick();
        settle(() -> current() instanceof PointSummuryFragment);
        return (PointSummuryFragment) current();
    }

    @Test
    public void theStatementShowsTheBalanceAndHistoryAndTheWeekFilterNarrowsIt() throws Exception {
        // The entries sum to 100 - 50 + 10 = 60, the balance asserted below.
        earned(100, "welcome bonus", 60);
        earned(-50, "redeemed on a deal", 20);
        earned(10, "review written", 2);
        PointSummuryFragment points = openPoints();
        settle(() -> onScreen().contains("review written") && onScreen().contains("redeemed on a deal")
                && onScreen().contains("welcome bonus"));
        assertEquals("60", points.binding.titleText.getText().toString());
        assertEquals(3, points.pointAdapter.getItemCount());

        // the sort menu drops down under the list's head; its week filter keeps the last 7 days
        settle(() -> onScreen(points.binding.emptyLayout));
        points.binding.emptyLayout.performClick();
        assertTrue(points.sortPopup.isShowing());
        java.util.List<String> menu = new java.util.ArrayList<>();
        collect(points.sortPopup.getContentView(), menu);
        assertEquals(java.util.List.of("last week", "last month", "all"), menu);
        points.sortPopup.getContentView().findViewById(R.id.txt_last_week).performClick();
        // The week filter keeps only the entry 2 days old; those 20 and 60 days old drop out,
        // leaving one row.
        settle(() -> !onScreen().contains("welcome bonus") && !onScreen().contains("redeemed on a deal"));
        assertTrue(onScreen().contains("review written"));
        assertEquals(1, points.pointAdapter.getItemCount());
        assertEquals("last week", points.binding.subtitleText.getText().toString());
        // Picking a filter names it in the subtitle and closes the menu.
        assertFalse(points.sortPopup.isShowing());
    }

    @Test
    public void aFilterWithNoEntriesEmptiesTheList() throws Exception {
        earned(100, "welcome bonus", 60);
        PointSummuryFragment points = openPoints();
        settle(() -> onScreen().contains("welcome bonus"));

        points.binding.emptyLayout.performClick();
        // The only entry is 60 days old, so the month filter leaves nothing.
        points.sortPopup.getContentView().findViewById(R.id.txt_last_month).performClick();
        settle(() -> !onScreen().contains("welcome bonus"));
        assertEquals(0, points.pointAdapter.getItemCount());
        // The balance stays 100: the filter narrows the history, not the total.
        assertEquals("100", points.binding.titleText.getText().toString());
    }

    @Test
    public void anEntryWithNoDateStillOpensItsRemarkWhenTapped() throws Exception {
        earned(25, "undated bonus", 0);
        // The date is removed from the stored row before the screen loads, so the list must cope
        // with an entry that has none.
        server.store.find("points", "reason", "undated bonus").remove("date");
        PointSummuryFragment points = openPoints();
        settle(() -> onScreen().contains("undated bonus"));
        // The row must be laid out before it can be tapped; the tap should open its remark,
        // checked through the holder's expandedMessage.
        settle(() -> points.binding.itemList.findViewHolderForAdapterPosition(0) != null);
        points.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(() -> points.binding.itemList.findViewHolderForAdapterPosition(0) != null
                && ((app.ui.adapter.TransactionPointsAdapter.TransactionHolder) points.binding.itemList
                .findViewHolderForAdapterPosition(0)).expandedMessage.getVisibility() == android.view.View.VISIBLE);
    }
}

/*
 * Drives the dashboard's NavController into the screens reached from the deals screen, then checks
 * what they show and what the server's tables hold afterwards. Each test starts from the signed-in
 * user and open dashboard that the base class prepares. A screen is reached either by taps, with
 * openDeals and then a tap, or by navigating straight to it with the arguments a caller passes.
 * Each wait goes through settle with a condition over the shown texts, the current fragment or the
 * user's table rows, and the assertions follow once it holds. tile climbs from a found text view
 * to its list row, so the tap goes to the row and not to the text.
 */
package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.data.model.subscription.PlanModel;
import com.privodor.app.ui.fragment.HowToEarnFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;
import com.privodor.app.ui.fragment.newui.DealsDetailFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The screens the deals screen leads to: how to earn and redeem points, a deal's detail (opened
 * from its tile) with its add to cart and the month's limit, and the subscriptions screen's plan
 * periods.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealScreensTest extends DealsTestBase {

    /**
     * Leaves the deals screen open. The wait's condition is that the first category's head, "OTT-"
     * joined with the la_carte string, is among the window's visible texts.
     */
    private void openDeals() throws Exception {
        dashboard.navController.navigate(R.id.nav_deals);
        settle(() -> shown().contains("OTT-" + dashboard.getString(R.string.la_carte)));
    }

    @Test
    public void howToEarnListsTheWaysToEarnAndToRedeem() throws Exception {
        openDeals();
        // The earn-points row belongs to the deals screen, so this tap relies on openDeals having
        // finished its wait.
        dashboard.findViewById(R.id.rl_earn_points).performClick();
        settle(() -> current() instanceof HowToEarnFragment);
        // The fragment can be current before its list is filled, so a second wait looks for one of
        // the earn entries in the screen's own view.
        settle(() -> onScreen().contains("Write a review"));
        HowToEarnFragment earn = (HowToEarnFragment) current();
        // the list shows below the toolbar, inside the screen
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false, or an empty rect, when the list is wholly clipped or
        // off screen, so both checks together mean some of it is drawn.
        assertTrue(earn.binding.recyclerView.getGlobalVisibleRect(seen) && seen.height() > 0);
        // the two tabs that are tapped are seen, with their words
        settle(() -> onScreen(earn.binding.primaryLayout) && onScreen(earn.binding.secondaryLayout));
        assertEquals("earn", earn.binding.titleText.getText().toString());
        assertEquals("redeem", earn.binding.subtitleText.getText().toString());

        // Tapping the second tab switches the list: the redeem entries appear and the earn entry
        // drops out of the screen's texts.
        earn.binding.secondaryLayout.performClick();
        settle(() -> onScreen().contains("Redeem on deals"));
        assertTrue(onScreen().contains("convert points to cash"));
        assertTrue(!onScreen().contains("Write a review"));
    }

    @Test
    public void aDealsTileOpensItsDetailWhoseAddToCartPutsOneInTheCart() throws Exception {
        openDeals();
        // The price text is searched in the whole window because the tile lives in the deals
        // screen's list. The tile priced ₹179/- is the one whose cart row is later expected to
        // name plan pl-1.
        settle(() -> shown().contains("₹179/-"));
        View price = find(dashboard.getWindow().getDecorView(), "₹179/-").get(0);
        // The click goes to the row that tile finds, not to the price text itself.
        tile(price).performClick();
        // The detail counts as open only when it is current and shows both the platform name and
        // the one-month period.
        settle(() -> current() instanceof DealsDetailFragment && onScreen().contains("StreamOne") && onScreen().contains("1 month"));
        View detail = current().getView();
        // its buttons carry their words
        assertTrue(onScreen().toString(), onScreen().containsAll(java.util.List.of("wishlist", "add to cart", "buy now")));

        detail.findViewById(R.id.btn_add_to_cart).performClick();
        // rows reads only this user's cart rows, so one row with quantity 1 means the tap added a
        // single item and not two.
        settle(() -> rows("carts").size() == 1);
        assertEquals("pl-1", rows("carts").get(0).get("plan").getAsString());
        assertEquals(1, rows("carts").get(0).get("quantity").getAsInt());
        // the count replaces the add button
        settle(() -> detail.findViewById(R.id.card_cart).getVisibility() == View.VISIBLE);
    }

    @Test
    public void atTheMonthsLimitTheDetailAddsNoMore() throws Exception {
        // The test builds its own category with a limit of 1 a month, one deal in that category
        // and the deal's single monthly plan pl-once, priced 99.
        JsonObject category = new JsonObject();
        category.addProperty("uuid", "c-once");
        category.addProperty("title", "Once a month");
        category.addProperty("limit", 1);
        server.store.table("deal_categories").add(category);
        JsonObject deal = new JsonObject();
        deal.addProperty("uuid", "d-once");
        deal.addProperty("platform", "p-2");
        deal.addProperty("title", "StreamTwo monthly");
        deal.addProperty("category", "c-once");
        deal.addProperty("currency", "INR");
        JsonArray plans = new JsonArray();
        JsonObject plan = new JsonObject();
        plan.addProperty("uuid", "pl-once");
        plan.addProperty("period", "01_monthly");
        plan.addProperty("price", 99);
        plans.add(plan);
        deal.add("plans", plans);
        server.store.table("deals").add(deal);
        // one bought this month already
        JsonObject coupon = new JsonObject();
        coupon.addProperty("uuid", server.store.newId());
        coupon.addProperty("user", user);
        coupon.addProperty("plan", "pl-once");
        // LocalDate.now() places the coupon in the current month whatever day the test runs. With
        // the limit at 1, this purchase already uses it up.
        coupon.addProperty("purchase_date", java.time.LocalDate.now().toString());
        server.store.table("coupons").add(coupon);
        // the tile's arguments, as the deals list hands them on
        BundleSubscriptionData model = new BundleSubscriptionData();
        model.uuid = "pl-once";
        model.plan_type = "01_monthly";
        model.category_uuid = "c-once";
        model.category = "Once a month";
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putString("my_points", "0");
        args.putString("category", "Once a month");
        // Opening the detail directly with these arguments means no tile for this deal has to be
        // found in the list.
        dashboard.navController.navigate(R.id.nav_deals_detail, args);
        settle(() -> current() instanceof DealsDetailFragment && onScreen().contains("StreamTwo"));
        View detail = current().getView();
        // The button is waited for because the detail may still be filling its view when it first
        // becomes current.
        settle(() -> detail.findViewById(R.id.btn_add_to_cart).isShown());

        detail.findViewById(R.id.btn_add_to_cart).performClick();
        // The message is looked for across the whole window, so it counts wherever in the window
        // it appears. No cart row may be written once the limit is met.
        settle(() -> shown().contains("Maximum limit reached for a month"));
        assertTrue(rows("carts").isEmpty());
    }

    @Test
    public void theSubscriptionsScreenShowsThePointsAndThePlanPeriodsTheDealsSell() throws Exception {
        // A single points row of 150 for this user, which the screen must show as "150 pts".
        addRow("points", "reason", "welcome", "points", 150);
        Bundle args = new Bundle();
        args.putString("cat_uuid", "c-1");
        args.putString("cat_name", "OTT");
        dashboard.navController.navigate(R.id.nav_subscription, args);
        settle(() -> current() instanceof MySubcriptionFragment && onScreen().contains("150 pts"));
        MySubcriptionFragment subscriptions = (MySubcriptionFragment) current();
        // the manage row and the period tabs, which are tapped, are seen with their words
        settle(() -> onScreen(subscriptions.manageLayout) && onScreen(subscriptions.monthlyTab) && onScreen(subscriptions.annualTab));
        // All four period names are expected on screen, even though only two plans come back for
        // this category below.
        assertTrue(onScreen().toString(), onScreen().containsAll(java.util.List.of("manage subscriptions", "monthly", "quarterly", "half-yearly", "annual")));
        // The plan list is checked through the adapter's items: two plans, ordered monthly and
        // then annual by their period codes.
        settle(() -> subscriptions.planAdapter.items.size() == 2);
        assertEquals("01_monthly", ((PlanModel) subscriptions.planAdapter.items.get(0)).getPlan_type());
        assertEquals("04_annual", ((PlanModel) subscriptions.planAdapter.items.get(1)).getPlan_type());
    }

    /** The list row that holds a view. */
    private static View tile(View view) {
        // Climbs parent by parent until the next parent is a RecyclerView, then returns the view
        // just below it, which is the list's row. For example, a price text inside a card inside a
        // row layout returns that row layout. A view outside any RecyclerView reaches a parent
        // that is null or not a View, and the climb then throws.
        View row = view;
        ViewParent parent = row.getParent();
        while (!(parent instanceof RecyclerView)) {
            row = (View) parent;
            parent = row.getParent();
        }
        return row;
    }
}

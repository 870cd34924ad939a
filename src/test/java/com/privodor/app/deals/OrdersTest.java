/*
 * Seeds paid orders straight into the fake server's store, then drives the dashboard's navigation
 * to check the order result screen, its coupons list and the order history. paidOrder writes one
 * invoice row and one coupon row per expiry passed in, links each coupon to the invoice by its id,
 * and returns that id so a test can open the order by it. The coupon test seeds two orders, one
 * with only an expired coupon and one with a live coupon. It then reveals a code and reads the
 * stored rows back to see which coupon was marked used.
 */
package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.OrderCompleteFragment;


import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * An order's coupons, opened from the order's result screen: the manage screen's unused coupons,
 * where an expired one is greyed and can't be revealed, and revealing a live one shows its code
 * and marks it used on the server.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OrdersTest extends DealsTestBase {

    /** An order that points paid, as the server keeps it, with one coupon for each expiry date. */
    private String paidOrder(String... expiries) {
        // The invoice id is the store's next id after an "INV-" prefix; the history test reads the
        // part after the last '-' as the order number it expects on screen.
        String invoice = "INV-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", invoice);
        row.addProperty("user", user);
        row.add("items", new JsonArray());
        // Price and points used both scale with the coupon count and amount_due is 0, so the order
        // is paid wholly in points: two expiries give 398 and 398.
        row.addProperty("total_price", 199 * expiries.length);
        row.addProperty("overall_discount", 0);
        row.addProperty("points_used", 199 * expiries.length);
        row.addProperty("amount_due", 0);
        row.addProperty("earn_points", "0");
        row.addProperty("currency", "INR");
        row.addProperty("is_paid", true);
        row.addProperty("payment_intent_id", "");
        row.addProperty("invoice_date", "2026-01-05");
        server.store.table("invoices").add(row);
        for (int i = 0; i < expiries.length; i++) {
            JsonObject coupon = new JsonObject();
            coupon.addProperty("uuid", server.store.newId());
            coupon.addProperty("user", user);
            coupon.addProperty("invoice", invoice);
            // coupon_id carries the invoice id and the index, so it differs across orders, but
            // coupon_code is only "CODE" plus the index, so the first coupon of every order is
            // CODE0.
            coupon.addProperty("coupon_id", "cp-" + invoice + "-" + i);
            coupon.addProperty("coupon_code", "CODE" + i);
            coupon.addProperty("coupon_pin", "90" + i + "1");
            coupon.addProperty("platform_id", "p-1");
            coupon.addProperty("platform_name", "StreamOne");
            coupon.addProperty("platform_logo", "");
            coupon.addProperty("plan_type", "01_monthly");
            coupon.addProperty("user_used", false);
            coupon.addProperty("purchase_date", "2026-01-05");
            coupon.addProperty("expiry_date", expiries[i]);
            server.store.table("coupons").add(coupon);
        }
        return invoice;
    }

    @Test
    public void anExpiredCouponIsGreyedAndRevealingALiveOneMarksItUsed() throws Exception {
        // This order, holding only the expired coupon, is seeded first; the screen reached from
        // the live order is still expected to show both coupons.
        paidOrder("2020-01-31");
        String order = paidOrder("2027-12-31");
        // the order's result screen leads to the coupons
        Bundle args = new Bundle();
        args.putString("invoice_id", order);
        dashboard.navController.navigate(R.id.nav_order_detail, args);
        settle(() -> onScreen().contains("Your order is complete"));
        // the coupons row that is tapped is seen, with its word
        settle(() -> onScreen(((OrderCompleteFragment) current()).binding.bottomPanel));
        assertTrue(onScreen().toString(), onScreen().containsAll(java.util.List.of("my coupons", "contact us")));
        ((OrderCompleteFragment) current()).binding.bottomPanel.performClick();
        settle(() -> onScreen().contains("Coupon Expired") && onScreen().contains("Reveal Code"));
        TextView expired = (TextView) find(dashboard.getWindow().getDecorView(), "Coupon Expired").get(0);
        // An expired coupon's label is disabled, so it can't be tapped to reveal its code.
        assertFalse(expired.isEnabled());

        // Only the live coupon offers "Reveal Code", so the first match is that coupon.
        find(dashboard.getWindow().getDecorView(), "Reveal Code").get(0).performClick();
        // Both orders' coupons are CODE0, so finding by code alone can't tell them apart; the
        // second condition picks the live one by its expiry and requires user_used to be true in
        // the store.
        settle(() -> server.store.find("coupons", "coupon_code", "CODE0") != null && rows("coupons").stream()
                .anyMatch(c -> c.get("expiry_date").getAsString().equals("2027-12-31") && c.get("user_used").getAsBoolean()));
        settle(() -> onScreen().contains("CODE0"));
        // the expired one stays unused
        assertTrue(rows("coupons").stream().anyMatch(c -> c.get("expiry_date").getAsString().equals("2020-01-31")
                && !c.get("user_used").getAsBoolean()));
    }

    @Test
    public void theOrderHistoryListsPaidOrdersWithTheirValidTillDate() throws Exception {
        String order = paidOrder("2027-12-31");
        dashboard.navController.navigate(R.id.nav_order_history);
        // The expected text is a space and the id's tail, e.g. " 42" for "INV-42".
        String number = " " + order.substring(order.lastIndexOf('-') + 1);
        settle(() -> onScreen().contains(number));
        assertTrue(onScreen().toString(), onScreen().containsAll(java.util.List.of("StreamOne", "view details", "contact us")));
        // The row's validity text starts with "valid till" and ends with the coupon's expiry year.
        assertTrue(onScreen().toString(), onScreen().stream().anyMatch(t -> t.startsWith("valid till") && t.endsWith("2027")));
    }
}

package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.PaymentFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;

/**
 * The deals screens, opened in the dashboard through its NavController as the app opens them,
 * against the backend stand-in: the deals screen's head and its category's plans, adding one to
 * the cart, the points summary, and the card payment, which stays unpaid without Stripe's own
 * confirmation.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealsTest extends BackendTestBase {
    private String user;
    private DashboardActivity dashboard;

    @Before
    public void signInNewUser() throws Exception {
        java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                .getDeclaredField("snackbarManager");
        manager.setAccessible(true);
        manager.set(null, null);
        network.RequestService.baseUrl = server.baseUrl();
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "dealer" + user.hashCode());
        row.addProperty("email", "dealer" + Math.abs(user.hashCode()) + "@example.test");
        row.addProperty("email_verified", true);
        row.addProperty("mobile", String.format("7%09d", Math.abs(user.hashCode()) % 1_000_000_000));
        row.addProperty("country_code", "+91");
        row.addProperty("mobile_verified", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
        repository.setLanguageSelected(true);
        repository.setOtt(true);
        // frames run only as the clock is moved on, so the home screen's endless animations end
        ShadowChoreographer.setPaused(true);
        dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
    }

    private void addRow(String table, String key, Object value, String key2, Object value2) {
        JsonObject row = new JsonObject();
        row.addProperty("user", user);
        row.addProperty(key, String.valueOf(value));
        row.addProperty(key2, (Number) value2);
        server.store.table(table).add(row);
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        collect(dashboard.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private List<JsonObject> invoices() {
        return rows("invoices");
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store.table(table)) {
            for (JsonObject row : server.store.table(table)) {
                if (row.get("user").getAsString().equals(user)) {
                    out.add(row);
                }
            }
        }
        return out;
    }

    @Test
    public void dealsShowTheCategoriesThePointsAndTheCategorysDeals() throws Exception {
        addRow("points", "reason", "welcome", "points", 150);
        dashboard.navController.navigate(R.id.nav_deals);
        settle(() -> shown().contains("OTT-" + dashboard.getString(R.string.la_carte)));
        assertTrue(shown().toString(), shown().contains("150"));
        // the first chip, the category's single plans, is chosen as the screen opens
        settle(() -> shown().contains("₹179/-"));
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/subscription/singlesubscriptions?") && l.contains("category=c-1")));

        // the monthly plan's "add to cart" puts one in the user's cart on the server
        find(dashboard.getWindow().getDecorView(), "add to cart").get(0).performClick();
        settle(() -> rows("carts").size() == 1);
        assertEquals("pl-1", rows("carts").get(0).get("plan").getAsString());
        assertEquals(1, rows("carts").get(0).get("quantity").getAsInt());
        settle(() -> shown().contains("Item added to cart."));
    }

    private static List<View> find(View view, String text) {
        List<View> out = new ArrayList<>();
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return out;
    }

    @Test
    public void pointsSummaryShowsTheBalance() throws Exception {
        addRow("points", "reason", "welcome", "points", 120);
        addRow("points", "reason", "review", "points", 30);
        dashboard.navController.navigate(R.id.nav_point_summary);
        settle(() -> shown().contains("150"));
    }

    @Test
    public void aCardPaymentWithNoCardChosenAsksForOneAndTheOrderStaysUnpaid() throws Exception {
        addRow("carts", "plan", "pl-1", "quantity", 1);
        Bundle args = new Bundle();
        args.putString("cust_id", "cus_1");
        args.putString("subs", "1");
        args.putString("isRedeem", "false");
        args.putString("currency", "INR");
        args.putInt("amount", 179);
        args.putInt("earn_points", 17);
        dashboard.navController.navigate(R.id.nav_payment, args);
        // the screen asks for the order's payment intent as it opens
        settle(() -> invoices().size() == 1);
        PaymentFragment payment = (PaymentFragment) dashboard.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        settle(() -> payment.paymentClientSecret != null);
        assertTrue(shown().toString(), shown().contains("Pay ₹ 179/-"));

        payment.subscribeLayout.performClick();
        settle(() -> shown().contains("Please select a payment method."));
        assertEquals(1, invoices().size());
        assertFalse(invoices().get(0).get("is_paid").getAsBoolean());
        assertEquals(R.id.nav_payment, dashboard.navController.getCurrentDestination().getId());
    }

    @Test
    public void anEmptyCartGetsNoPaymentIntent() throws Exception {
        Bundle args = new Bundle();
        args.putString("cust_id", "cus_1");
        args.putString("subs", "0");
        args.putString("isRedeem", "false");
        args.putString("currency", "INR");
        args.putInt("amount", 0);
        dashboard.navController.navigate(R.id.nav_payment, args);
        settle(() -> shown().contains("Your cart is empty."));
        assertTrue(invoices().isEmpty());
    }
}

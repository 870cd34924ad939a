package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.PaymentFragment;
import com.privodor.app.ui.fragment.newui.WishlistFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The deals screens, opened in the dashboard through its NavController as the app opens them,
 * against the backend stand-in: the deals screen's head and its category's plans, adding one to
 * the cart, the points summary, and the card payment, which stays unpaid without Stripe's own
 * confirmation.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DealsTest extends DealsTestBase {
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
        View addToCart = find(dashboard.getWindow().getDecorView(), "add to cart").get(0);
        // the page scrolls to it: the button is seen on screen, not cut off below it
        Rect seen = new Rect();
        settle(() -> {
            addToCart.requestRectangleOnScreen(new Rect(0, 0, addToCart.getWidth(), addToCart.getHeight()), true);
            return addToCart.getGlobalVisibleRect(seen) && seen.height() > 0;
        });
        // the continue bar shows with its word only once the cart holds something
        View continueButton = dashboard.findViewById(R.id.btn_continue);
        assertFalse(continueButton.isShown());
        addToCart.performClick();
        settle(() -> rows("carts").size() == 1);
        settle(() -> continueButton.isShown() && "continue to cart".contentEquals(((android.widget.TextView) continueButton).getText()));
        // the toolbar's cart, which the deals screen listens to, shows its word and count on screen
        settle(() -> onScreen(dashboard.findViewById(R.id.rl_cart)) && shown().containsAll(java.util.List.of("cart", "1")));
        assertEquals("pl-1", rows("carts").get(0).get("plan").getAsString());
        assertEquals(1, rows("carts").get(0).get("quantity").getAsInt());
        settle(() -> shown().contains("Item added to cart."));
    }

    @Test
    public void pointsSummaryShowsTheBalance() throws Exception {
        addRow("points", "reason", "welcome", "points", 120);
        addRow("points", "reason", "review", "points", 30);
        dashboard.navController.navigate(R.id.nav_point_summary);
        settle(() -> shown().contains("150"));
    }

    @Test
    public void aWishlistedPlanMovesToTheCart() throws Exception {
        addRow("wishlists", "plan", "pl-1", "quantity", 0);
        dashboard.navController.navigate(R.id.nav_deals);
        settle(() -> shown().contains("OTT-" + dashboard.getString(R.string.la_carte)));
        dashboard.findViewById(R.id.rl_wishlist).performClick();
        settle(() -> current() instanceof WishlistFragment);
        View list = ((WishlistFragment) current()).binding.recyclerView;
        settle(() -> !find(list, "add to cart").isEmpty());

        find(list, "add to cart").get(0).performClick();
        settle(() -> rows("carts").size() == 1 && rows("wishlists").isEmpty());
        assertEquals("pl-1", rows("carts").get(0).get("plan").getAsString());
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

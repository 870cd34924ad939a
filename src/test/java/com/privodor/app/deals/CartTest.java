package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.activity.auth.OtpActivity;
import com.privodor.app.ui.activity.setting.ChangePhoneNumberActivity;
import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;
import com.privodor.app.ui.fragment.OrderCompleteFragment;
import com.privodor.app.ui.fragment.PaymentFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import app.dialogs.WatchlistSheetPresenter;

/**
 * The cart review, opened from the deals screen's cart: its totals, the points it earns and the
 * points that may pay for it; payment waits for a verified mobile; an order that points pay in
 * full is settled by the backend once the code sent to the user's mobile comes back.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CartTest extends DealsTestBase {

    /**
     * Opens the cart as the deals screen's cart button does, and waits for its summary and for the
     * account check (profiletracker) that the pay button reads: the two answers come in either order,
     * and a tap before the account is known asks to verify the e-mail instead of paying.
     */
    private CustomBundleSummaryFragment openCart(String subscriptions) throws Exception {
        dashboard.navController.navigate(R.id.nav_deals);
        settle(() -> shown().contains("OTT-" + dashboard.getString(R.string.la_carte)));
        dashboard.findViewById(R.id.rl_cart).performClick();
        settle(() -> shown().contains(subscriptions));
        CustomBundleSummaryFragment cart = (CustomBundleSummaryFragment) current();
        settle(() -> cart.mobile.length() > 0);
        return cart;
    }

    private void verified(boolean mobile) {
        server.store.find("users", "uuid", user).addProperty("mobile_verified", mobile);
    }

    @Test
    public void theCartShowsItsTotalsAndRedeemingPointsLowersWhatThePaymentAsksFor() throws Exception {
        addRow("points", "reason", "welcome", "points", 150);
        addRow("carts", "plan", "pl-1", "quantity", 2);
        CustomBundleSummaryFragment cart = openCart("2 subscriptions");
        // two monthly plans at 199 less 10%: 358.2, and 10% of it back as points
        assertEquals("₹ 358", cart.binding.priceText.getText().toString());
        assertEquals("36 pts", cart.binding.discountText.getText().toString());
        assertEquals("₹ 208 + 150 pts", cart.binding.directorText.getText().toString());
        assertEquals("pay ₹ 359/-", cart.binding.watchButton.getText().toString());
        // the totals carry their words, and the plan's row its quantity with its steppers
        settle(() -> onScreen().containsAll(java.util.List.of("points you earn", "your points", "pay with points", "redeem points", "−", "2", "+")));

        cart.binding.secondaryButton.performClick();
        assertEquals("pay ₹ 209/-", cart.binding.watchButton.getText().toString());
        // the pay row is reached by scrolling the cart and seen on screen
        Rect seen = new Rect();
        settle(() -> {
            cart.subscribeLayout.requestRectangleOnScreen(new Rect(0, 0, cart.subscribeLayout.getWidth(), cart.subscribeLayout.getHeight()), true);
            return cart.subscribeLayout.getGlobalVisibleRect(seen) && seen.height() > 0;
        });
        cart.subscribeLayout.performClick();
        settle(() -> invoices().size() == 1);
        assertEquals(R.id.nav_payment, dashboard.navController.getCurrentDestination().getId());
        // the server spends the whole balance on the order and asks for the rest by card
        JsonObject invoice = invoices().get(0);
        assertEquals(150, invoice.get("points_used").getAsInt());
        assertEquals(208.2f, invoice.get("amount_due").getAsFloat(), 0.001f);
        assertFalse(invoice.get("is_paid").getAsBoolean());
    }

    @Test
    public void anUnverifiedMobileIsAskedForBeforeAnyPayment() throws Exception {
        verified(false);
        addRow("carts", "plan", "pl-1", "quantity", 1);
        CustomBundleSummaryFragment cart = openCart("1 subscription");
        cart.subscribeLayout.performClick();
        settle(() -> WatchlistSheetPresenter.activeSheet != null && WatchlistSheetPresenter.activeSheet.isShowing());
        assertEquals("Please verify your mobile.", WatchlistSheetPresenter.activeSheetBinding.hintText.getText().toString());

        WatchlistSheetPresenter.activeSheetBinding.neutralButton.performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(ChangePhoneNumberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cart", next.getStringExtra("from"));
        assertTrue(invoices().isEmpty());
    }

    /** Points cover the cart: paying asks the server for the order and a code to the user's mobile. */
    private OtpActivity payWithPoints() throws Exception {
        addRow("points", "reason", "welcome", "points", 400);
        addRow("carts", "plan", "pl-1", "quantity", 1);
        CustomBundleSummaryFragment cart = openCart("1 subscription");
        // a balance above what the cart takes turns redeeming on by itself
        assertEquals("pay ₹ 0/-", cart.binding.watchButton.getText().toString());
        cart.subscribeLayout.performClick();
        settle(() -> codeScreen() != null);
        Intent toOtp = codeScreen().intent;
        assertEquals("cart_payment", toOtp.getStringExtra("from"));
        assertEquals(invoices().get(0).get("uuid").getAsString(), toOtp.getStringExtra("invoice_id"));
        return Robolectric.buildActivity(OtpActivity.class, toOtp).setup().get();
    }

    @Test
    public void redeemingStaysOnWhenTheCartIsFetchedAgain() throws Exception {
        addRow("points", "reason", "welcome", "points", 1000);
        addRow("carts", "plan", "pl-1", "quantity", 1);
        CustomBundleSummaryFragment cart = openCart("1 subscription");
        assertEquals("pay ₹ 0/-", cart.binding.watchButton.getText().toString());
        // a second of the plan: the cart is fetched again, and redeeming stays on
        settle(() -> cart.recyclerView.getChildCount() > 0);
        cart.recyclerView.getChildAt(0).findViewById(R.id.img_add).performClick();
        settle(() -> "2 subscriptions".equals(cart.binding.titleText.getText().toString()));
        assertEquals("do not redeem", cart.binding.secondaryButton.getText().toString());
    }

    /** The code screen the dashboard opened for its answer, or null (other screens it opened are passed over). */
    private ShadowActivity.IntentForResult codeScreen() {
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(dashboard).peekNextStartedActivityForResult()) != null
                && !OtpActivity.class.getName().equals(next.intent.getComponent().getClassName())) {
            shadowOf(dashboard).getNextStartedActivityForResult();
        }
        return next;
    }

    /** Types the code on the code screen and hands its answer back to the cart, as the system does. */
    private void enter(OtpActivity otp, String code) {
        otp.binding.otpView.setOTP(code);
        otp.binding.verifyButton.performClick();
        assertTrue(otp.isFinishing());
        shadowOf(dashboard).receiveResult(codeScreen().intent,
                shadowOf(otp).getResultCode(), shadowOf(otp).getResultIntent());
    }

    @Test
    public void pointsPayTheWholeOrderOnceTheMobilesCodeComesBack() throws Exception {
        OtpActivity otp = payWithPoints();
        JsonObject owner = server.store.find("users", "uuid", user);
        enter(otp, server.store.lastOtp(owner.get("mobile").getAsString()));
        settle(() -> shown().contains("Your order is complete"));
        assertEquals(R.id.nav_order_detail, dashboard.navController.getCurrentDestination().getId());
        assertTrue(shown().toString(), shown().contains("180 pts"));

        // the server spent the points, issued the coupon and emptied the cart
        assertTrue(invoices().get(0).get("is_paid").getAsBoolean());
        assertEquals(220, rows("points").stream().mapToInt(p -> p.get("points").getAsInt()).sum());
        assertEquals(1, rows("coupons").size());
        assertTrue(rows("carts").isEmpty());
    }

    @Test
    public void aWrongCodeLeavesTheOrderUnpaidAndThePointsUnspent() throws Exception {
        OtpActivity otp = payWithPoints();
        JsonObject owner = server.store.find("users", "uuid", user);
        String code = server.store.lastOtp(owner.get("mobile").getAsString());
        enter(otp, code.equals("111111") ? "222222" : "111111");
        settle(() -> shown().contains("Invalid OTP"));
        assertFalse(invoices().get(0).get("is_paid").getAsBoolean());
        assertEquals(400, rows("points").stream().mapToInt(p -> p.get("points").getAsInt()).sum());
        assertEquals(1, rows("carts").size());
    }

    @Test
    public void aNewCardsPaymentEndsOnTheFailedOrderScreenAndTheInvoiceStaysUnpaid() throws Exception {
        addRow("carts", "plan", "bu-2", "quantity", 1);
        // the payment customer of an earlier order, which the account check hands to the payment screen
        server.store.find("users", "uuid", user).addProperty("stripe_customer_id", "cus_earlier");
        CustomBundleSummaryFragment cart = openCart("1 subscription");
        long opened = server.log.size();
        cart.subscribeLayout.performClick();
        settle(() -> current() instanceof PaymentFragment && ((PaymentFragment) current()).paymentClientSecret != null);
        PaymentFragment payment = (PaymentFragment) current();
        assertEquals("cus_earlier", payment.customerId);
        assertTrue(server.log.stream().skip(opened).noneMatch(l -> l.contains("subscription/createcustomer")));
        // "add a new card", the card typed into Stripe's card form, and pay
        payment.binding.titleText.performClick();
        payment.cardInputWidget.setCardNumber("4242424242424242");
        payment.cardInputWidget.setExpiryDate(12, 2040);
        payment.cardInputWidget.setCvcCode("123");
        settle(() -> payment.cardInputWidget.getPaymentMethodCreateParams() != null);
        long before = server.log.size();
        payment.subscribeLayout.performClick();

        // Stripe's stand-in declines the card, and the app shows its failed order
        settle(() -> current() instanceof OrderCompleteFragment && onScreen().contains("Payment Failed"));
        assertFalse(PaymentFragment.progressDialog.isShowing());
        assertTrue(onScreen().toString(), onScreen().contains("Your card was declined."));
        assertFalse(invoices().isEmpty());
        assertTrue(invoices().stream().noneMatch(i -> i.get("is_paid").getAsBoolean()));
        assertTrue(server.log.stream().skip(before).noneMatch(l -> l.contains("subscription/confirmpayment")));
        assertEquals(1, rows("carts").size());
    }

    /** The payment screen with one saved card, in the edit mode, its remove dialog open. */
    private PaymentFragment removingTheSavedCard() throws Exception {
        addRow("carts", "plan", "bu-2", "quantity", 1);
        JsonObject card = new JsonObject();
        card.addProperty("user", user);
        card.addProperty("id", "card_" + System.nanoTime());
        card.addProperty("brand", "Visa");
        card.addProperty("last4", "4242");
        server.store.table("cards").add(card);
        CustomBundleSummaryFragment cart = openCart("1 subscription");
        cart.subscribeLayout.performClick();
        settle(() -> current() instanceof PaymentFragment && ((PaymentFragment) current()).binding.list.getChildCount() == 1);
        PaymentFragment payment = (PaymentFragment) current();
        settle(() -> {
            if (!payment.binding.detailText.getText().toString().equals("Cancel")) {
                payment.binding.detailText.performClick();
            }
            return payment.binding.detailText.getText().toString().equals("Cancel");
        });
        settle(() -> !payment.binding.list.hasPendingAdapterUpdates() && payment.binding.list.getChildCount() == 1);
        payment.binding.list.getChildAt(0).performClick();
        return payment;
    }

    @Test
    public void aSavedCardIsRemovedInTheEditMode() throws Exception {
        PaymentFragment payment = removingTheSavedCard();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.img_continue).performClick();
        settle(() -> shown().contains("Card removed"));
        assertTrue(rows("cards").isEmpty());
        assertEquals(0, payment.cardsAdapter.getItemCount());
    }

    @Test
    public void offlineARemovedCardStaysInTheList() throws Exception {
        PaymentFragment payment = removingTheSavedCard();
        android.net.ConnectivityManager cm = dashboard.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setDefaultNetworkActive(false);
        shadowOf(cm).setActiveNetworkInfo(null);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.img_continue).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, payment.cardsAdapter.getItemCount());
        assertEquals(1, rows("cards").size());
    }
}

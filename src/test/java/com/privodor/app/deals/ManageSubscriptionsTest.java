/*
 * Checks the coupon list behind the subscriptions screen's manage row. Each test seeds coupons for
 * the user with bought, reaches the manage screen through openManage, then reads its adapter, its
 * empty-state layout and the texts on screen. The seeded coupons differ in platform and the
 * user_used flag, so which platform names appear shows which filter the list applied. The last
 * test calls the fragment's loadSubscriptions directly and watches the server log to put an
 * "unused" answer before a tap on the other tab.
 */
package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.subscription.OttPlatfomModel;
import com.privodor.app.ui.fragment.ManageSubcriptionFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

import app.ui.adapter.CouponsAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The subscriptions screen's "manage" opens the user's coupons: the unused ones bought show, and
 * with none bought the screen shows its empty state.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ManageSubscriptionsTest extends DealsTestBase {

    /**
     * Goes the way a user would: first the subscriptions screen for category c-1, then a tap on
     * its manage row. Each step waits for the expected fragment to become current before the next
     * one.
     */
    private ManageSubcriptionFragment openManage() throws Exception {
        Bundle args = new Bundle();
        args.putString("cat_uuid", "c-1");
        args.putString("cat_name", "OTT");
        dashboard.navController.navigate(R.id.nav_subscription, args);
        settle(() -> current() instanceof MySubcriptionFragment);
        ((MySubcriptionFragment) current()).manageLayout.performClick();
        settle(() -> current() instanceof ManageSubcriptionFragment);
        return (ManageSubcriptionFragment) current();
    }

    /**
     * Stores one coupon for this user with every text field built from platform.
     * bought("StreamOne", false) gives platform_name StreamOne, platform_id p-StreamOne and an
     * unused quarterly plan.
     */
    private void bought(String platform, boolean used) {
        JsonObject coupon = new JsonObject();
        coupon.addProperty("uuid", server.store.newId());
        coupon.addProperty("user", user);
        coupon.addProperty("coupon_id", "cp-" + platform);
        coupon.addProperty("coupon_code", "CODE-" + platform);
        coupon.addProperty("coupon_pin", "");
        coupon.addProperty("platform_id", "p-" + platform);
        coupon.addProperty("platform_name", platform);
        coupon.addProperty("platform_logo", "");
        coupon.addProperty("plan_type", "02_quaterly");
        coupon.addProperty("user_used", used);
        coupon.addProperty("purchase_date", "2026-01-05");
        coupon.addProperty("expiry_date", "2027-04-05");
        server.store.table("coupons").add(coupon);
    }

    @Test
    public void manageShowsTheUnusedCouponsTheUserBought() throws Exception {
        bought("StreamOne", false);
        bought("StreamTwo", true);
        ManageSubcriptionFragment manage = openManage();
        settle(() -> onScreen().contains("StreamOne"));
        // Two coupons are stored but the adapter holds one, so the list that opens first counts
        // only the unused coupon.
        assertEquals(1, manage.adapter.getItemCount());
        assertTrue(onScreen().toString(), onScreen().containsAll(java.util.List.of("unused", "used", "Reveal Code")));
        assertFalse(onScreen().contains("StreamTwo"));
        // layout2 is the empty state, and it stays gone while a coupon is listed.
        assertEquals(View.GONE, manage.b.layout2.getVisibility());
    }

    @Test
    public void withNoneBoughtManageShowsItsEmptyState() throws Exception {
        ManageSubcriptionFragment manage = openManage();
        settle(() -> manage.b.layout2.getVisibility() == View.VISIBLE);
        assertEquals(0, manage.adapter.getItemCount());
    }

    @Test
    public void expandingARowOfTwoPlansListsBothPlans() throws Exception {
        bought("StreamOne", false);
        ManageSubcriptionFragment manage = openManage();
        settle(() -> onScreen().contains("StreamOne"));
        // A second plan is appended in place to the first row's all_plans and the row is rebound,
        // so the row carries two plans without a new server answer.
        OttPlatfomModel monthly = new OttPlatfomModel();
        monthly.setPlan_type("01_monthly");
        manage.adapter.items.get(0).getAll_plans().add(monthly);
        manage.adapter.notifyItemChanged(0);
        settle(() -> onScreen().contains("Multiple"));
        ((CouponsAdapter.CouponViewHolder) manage.recyclerView.findViewHolderForAdapterPosition(0)).arrowImage.performClick();
        settle(() -> onScreen().containsAll(java.util.List.of("Quarterly", "Monthly")));
    }

    @Test
    public void anUnusedPageAnsweredAfterTappingUsedIsNotShownUnderUsed() throws Exception {
        bought("StreamOne", false);
        bought("StreamTwo", true);
        ManageSubcriptionFragment manage = openManage();
        settle(() -> onScreen().contains("StreamOne"));
        // a page of "unused" is asked for, and its answer is in before "used" is tapped
        long asked = server.log.size();
        manage.loadSubscriptions("unused", 1);
        // Polls every 10 ms, with no upper bound on the wait, until a request carrying type=unused
        // shows in the log.
        while (server.log.stream().skip(asked).noneMatch(l -> l.contains("type=unused"))) {
            Thread.sleep(10);
        }
        // The extra half second gives the answer time to reach the fragment before the tab is
        // tapped.
        Thread.sleep(500);
        manage.requireView().findViewById(R.id.custom_tab).performClick();
        settle(() -> onScreen().contains("StreamTwo"));
        // Only the used coupon is listed, so the unused page's row was not added to the used list.
        assertEquals(1, manage.adapter.getItemCount());
    }
}

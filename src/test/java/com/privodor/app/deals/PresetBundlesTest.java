package com.privodor.app.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;

import com.privodor.app.R;
import com.privodor.app.data.model.subscription.BundleSubscriptionData;
import com.privodor.app.ui.fragment.CustomBundleSummaryFragment;
import com.privodor.app.ui.fragment.MySubcriptionFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The subscriptions screen's preset bundles: a plan period's tab lists that period's bundles
 * (native_main/planlist), one goes into the cart, and the subscribe button, enabled once the cart
 * holds something, opens the cart review with the bundle in it.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PresetBundlesTest extends DealsTestBase {

    private static List<String> names(List<BundleSubscriptionData> bundles) {
        List<String> out = new ArrayList<>();
        for (BundleSubscriptionData b : bundles) {
            out.add(b.bundle_name);
        }
        return out;
    }

    @Test
    public void aPeriodsTabListsItsPresetBundlesAndOneGoesIntoTheCart() throws Exception {
        Bundle args = new Bundle();
        args.putString("cat_uuid", "c-1");
        args.putString("cat_name", "OTT");
        dashboard.navController.navigate(R.id.nav_subscription, args);
        settle(() -> current() instanceof MySubcriptionFragment);
        MySubcriptionFragment subscriptions = (MySubcriptionFragment) current();

        subscriptions.presetTab.performClick();
        settle(() -> subscriptions.presetAdapter.bundles != null && names(subscriptions.presetAdapter.bundles).contains("Duo monthly"));
        subscriptions.quarterlyTab.performClick();
        settle(() -> names(subscriptions.presetAdapter.bundles).contains("Duo quarterly"));
        assertEquals(List.of("Duo quarterly"), names(subscriptions.presetAdapter.bundles));
        BundleSubscriptionData quarterly = subscriptions.presetAdapter.bundles.get(0);
        assertEquals(2, quarterly.platforms.size());
        // 949 less 20%
        assertEquals(759.2f, quarterly.cost_after_discount, 0.001f);
        settle(() -> onScreen().contains("Duo quarterly") && onScreen().contains("759.2") && !onScreen().contains("Duo monthly"));
        // nothing in the cart yet: no subscribing
        assertFalse(subscriptions.subscribeButton.isEnabled());

        // the list's cart step, as its rows call it
        subscriptions.updateCartQuantity(quarterly.uuid, "1", true);
        settle(() -> rows("carts").size() == 1);
        assertEquals("bu-2", rows("carts").get(0).get("plan").getAsString());

        subscriptions.quarterlyTab.performClick();
        settle(() -> subscriptions.subscribeButton.isEnabled());
        subscriptions.subscribeButton.performClick();
        settle(() -> current() instanceof CustomBundleSummaryFragment && onScreen().contains("Duo quarterly"));
    }
}

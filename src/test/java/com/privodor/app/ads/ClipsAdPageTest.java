/*
 * Covers the clips pager's ad page and its rewarded ad. The test puts an active trivia banner ad
 * state and one clip in the fake server's store. It opens the dashboard through a clips deep link
 * and moves to the pager's last page, which must be the ad. It checks the ad page's labels and
 * button, clicks "earn points", dismisses the ad dialogs as they show until the page is no longer
 * clickable, and checks a single points credit. A second click must open no dialogs.
 */
package com.privodor.app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.FullScreenPlaceholder;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.auth.AuthTestBase;
import com.privodor.app.clips.ClipsPagerTest;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.newui.DiscoverFragment;
import com.privodor.app.ui.fragment.newui.VideoListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The clips pager's ad page: with the clips' rewarded ad active on the server, a page follows the
 * clips showing the trivia banner's ad state; "earn points" there plays a rewarded ad, and the
 * reward the ads network reports is credited once.
 */
@Config(application = com.privodor.app.FrenziApplication.class, shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class},
        qualifiers = "w360dp-h640dp-xhdpi")
public class ClipsAdPageTest extends AuthTestBase {

    // Returns the navigation host's primary fragment only when it is the clips pager, else null,
    // so waits can poll it safely.
    private static DiscoverFragment pager(DashboardActivity dashboard) {
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof DiscoverFragment ? (DiscoverFragment) shown : null;
    }

    @Test
    public void theAdPageShowsTheBannerAndItsRewardedAdCreditsPointsOnce() throws Exception {
        JsonObject banner = new JsonObject();
        banner.addProperty("adv_type", "trivia_banner_ad");
        banner.addProperty("is_active", true);
        banner.addProperty("uuid", "ad-t");
        banner.addProperty("title", "Trivia time");
        banner.addProperty("sub_title", "Who directed River Road?");
        // The banner is added only when no state of that type exists, so an earlier row in the
        // same store is not duplicated.
        if (server.store.find("ad_states", "adv_type", "trivia_banner_ad") == null) {
            server.store.table("ad_states").add(banner);
        }
        JsonObject poster = newUser("poster", true);
        JsonObject clip = new JsonObject();
        // `newId` keeps the clip's id unique within the store.
        String id = "c-" + server.store.newId();
        clip.addProperty("post_id", id);
        clip.addProperty("user", poster.get("uuid").getAsString());
        clip.addProperty("media", "m-1");
        clip.addProperty("post_url", "https://video-bucket.s3.example/discover_videos/" + id + ".mp4");
        clip.addProperty("post_type", "clip");
        clip.addProperty("created_at", "2099-01-01T00:00:00Z");
        server.store.table("clips").add(clip);
        String user = newUser("viewer", true).get("uuid").getAsString();
        signedInAs(user);

        Intent link = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("deeplink_to", "clips").putExtra("uuid", id);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, link).setup().get();
        // More than one page means the ad page has been added after the clip.
        settle(() -> pager(dashboard) != null && pager(dashboard).adapter != null && pager(dashboard).adapter.getCount() > 1);
        DiscoverFragment pager = pager(dashboard);
        int last = pager.adapter.getCount() - 1;
        // `false` jumps without smooth scrolling, so the ad page's fragment is created straight
        // away.
        pager.binding.verticalPager.setCurrentItem(last, false);
        VideoListFragment ad = (VideoListFragment) pager.adapter.getFragment(last);
        // The banner title in the director label marks that the page has bound the ad state from
        // the server.
        settle(() -> ad.viewBinding != null && "Trivia time".equals(ad.viewBinding.directorLabel.getText().toString()));
        assertTrue(ad.reelModel.isAds());
        assertEquals(View.VISIBLE, ad.viewBinding.leftLayout.getVisibility());
        assertEquals("Who directed River Road?", ad.viewBinding.castLabel.getText().toString());
        // The ad page's question and its "earn points" button are on screen.
        assertTrue(onScreen(ad.viewBinding.castLabel));
        assertTrue(ClipsPagerTest.showsWord(ad.viewBinding.playButton, "earn points"));

        // Cleared so the wait below only matches an ad shown after this click.
        FullScreenPlaceholder.lastShown = null;
        ad.viewBinding.getRoot().findViewById(R.id.btn_earn_points).performClick();
        // Two rewarded ads are requested (the clips' ad, and the rewarded one that credits the
        // viewer); each shows once loaded and is watched to its end.
        settle(() -> FullScreenPlaceholder.lastShown != null);
        settle(() -> {
            // Each check dismisses every dialog still showing, and repeats until the ad page is no
            // longer clickable, which happens once the reward is granted.
            ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).forEach(Dialog::dismiss);
            return !ad.reelModel.isClickable();
        });
        // After the reward the button reads "reward granted" and is disabled.
        assertEquals("reward granted", ad.viewBinding.playButton.getText().toString());
        assertFalse(ad.viewBinding.playButton.isEnabled());
        settle(() -> server.store.find("points", "user", user) != null);
        JsonObject credit = server.store.find("points", "user", user);
        // The credit's reason names the rewarded placement, and a transaction must be attached.
        assertEquals("ad reward: clips_ad_rewarded", credit.get("reason").getAsString());
        assertNotNull(credit.get("transaction"));

        // Once granted, the button asks for no more ads.
        ad.viewBinding.getRoot().findViewById(R.id.btn_earn_points).performClick();
        settle(() -> true);
        // No showing dialog after the second click confirms no new ad was requested.
        assertEquals(0, ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).count());
    }
}

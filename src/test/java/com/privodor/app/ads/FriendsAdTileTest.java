/*
 * Checks that the chat screen's friends tab ends its list with a native ad while the friends ad
 * placement is active. The test signs in, turns the placement on, and adds a follow to one other
 * user. It then opens the chat screen and switches to the friends tab. `laidOut` forces a
 * fixed-size layout so rows exist without a window, and `shownAd` looks among the laid-out rows
 * for a visible ad template whose headline reads "Ad".
 */
package com.privodor.app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.data.model.friends.FriendsSearchDataModel;
import com.privodor.app.profile.DashboardScreens;
import com.privodor.app.ui.fragment.ChatFragment;
import com.privodor.app.utils.ads.native_ads.TemplateView;

import org.junit.Test;

/**
 * A native ad tile loaded through the friends list's own loader (FriendsSearchAdapter3 and its
 * AdCallbackHandler, not the notifications list's): the chat screen's friends tab, whose page
 * ends in the server's ad slot while that placement is active.
 */
public class FriendsAdTileTest extends DashboardScreens {

    /**
     * Only attached children are searched, so the ad counts only once laid out, and a hidden
     * template or another headline does not match.
     */
    private static TemplateView shownAd(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View ad = list.getChildAt(i).findViewById(R.id.native_temp_ad_view);
            if (ad instanceof TemplateView && ad.getVisibility() == View.VISIBLE
                    && "Ad".contentEquals(((TemplateView) ad).headline.getText())) {
                return (TemplateView) ad;
            }
        }
        return null;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Both specs are EXACTLY, giving the list a definite 1080 by 1800 size so it creates and
        // binds the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    @Test
    public void theFriendsTabsAdSlotShowsANativeAd() throws Exception {
        // The remainder keeps the suffix to at most five digits, for example 1234567 gives
        // "Adfriend34567".
        signInAndOpenDashboard("Adfriend" + System.nanoTime() % 100000);
        JsonObject state = new JsonObject();
        state.addProperty("adv_type", "friends_list_native_ad");
        state.addProperty("is_active", true);
        server.store.table("ad_states").add(state);
        String pal = newUser("Pal" + System.nanoTime() % 100000, true);
        JsonObject follows = new JsonObject();
        follows.addProperty("follower", user);
        follows.addProperty("following", pal);
        // A follow from the signed-in user to the other user makes that user a friend in the list.
        server.store.table("follows").add(follows);

        ChatFragment chat = (ChatFragment) open(R.id.nav_chat, null);
        settle(() -> chat.friendsAdapter != null);
        // This container switches the chat screen to its friends tab.
        chat.binding.llContainer.performClick();
        // Two entries: the followed user first, then the ad slot.
        settle(() -> chat.friends.size() == 2);
        assertEquals(pal, ((FriendsSearchDataModel) chat.friends.get(0)).getUuid());
        RecyclerView list = chat.binding.recyclerThird;
        settle(() -> shownAd(laidOut(list)) != null);
        // The adapter shows the ad slot as one item alongside the single friend.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}

package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ShareListFragment;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.WatchlistEndpoints;

/**
 * The sharelist tab (nav_watchlist_sharelist, second tab): an owner's invitation waits under
 * "joining requests", and accepting it makes the user a member of that list.
 */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SharelistTest extends BackendTestBase {
    private String user;

    @Before
    public void signIn() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "joiner" + System.nanoTime());
        row.addProperty("email_verified", true);
        row.addProperty("mobile_verified", true);
        row.addProperty("language_preference_done", true);
        row.addProperty("onboarding_done", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
    }

    private ShareListFragment sharelistTab(DashboardActivity dashboard) throws Exception {
        dashboard.navController.navigate(R.id.nav_watchlist_sharelist);
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        // The tab's smooth scroll gets no animation frames here: finish it at once.
        androidx.viewpager2.widget.ViewPager2 pager = dashboard.findViewById(R.id.view_pager2);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(1, false);
        ShareListFragment[] found = new ShareListFragment[1];
        settle(() -> (found[0] = find(dashboard.getSupportFragmentManager().getFragments())) != null && found[0].getView() != null);
        return found[0];
    }

    private static ShareListFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ShareListFragment) {
                return (ShareListFragment) f;
            }
            ShareListFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void acceptingAnInvitationJoinsTheList() throws Exception {
        JsonObject list = new JsonObject();
        String id = "w-" + server.store.newId();
        list.addProperty("uuid", id);
        list.addProperty("category_name", "Noir nights " + id);
        list.addProperty("is_public", false);
        list.addProperty("owner", "u-1001");
        JsonArray media = new JsonArray();
        media.add("m-1");
        list.add("media", media);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-02T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);
        JsonObject mine = new JsonObject();
        mine.addProperty("uuid", "w-" + server.store.newId());
        mine.addProperty("category_name", "My picks");
        mine.addProperty("is_public", true);
        mine.addProperty("owner", user);
        mine.add("media", new JsonArray());
        mine.add("members", new JsonArray());
        mine.addProperty("created_at", "2026-12-01T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(mine);
        JsonObject invite = new JsonObject();
        invite.addProperty("watchlist_id", id);
        invite.addProperty("user", user);
        server.store.table("watchlist_invites").add(invite);

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShareListFragment sharelist = sharelistTab(dashboard);

        settle(() -> sharelist.pendingJoinAdapter != null && sharelist.pendingJoinAdapter.getItemCount() == 1);
        RecyclerView rows = sharelist.binding.sectionOne.reviewsList;
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        TextView invitation = ((app.ui.adapter.PendingRequestAdapter.PendingRequestViewHolder) rows.getChildViewHolder(row)).subTextView;
        assertEquals("wants you to join ”Noir nights " + id + "”", invitation.getText().toString());
        row.findViewById(R.id.btn_accept).performClick();

        settle(() -> list.getAsJsonArray("members").size() == 1);
        assertEquals(user, list.getAsJsonArray("members").get(0).getAsString());
        assertTrue(server.store.table("watchlist_invites").stream().noneMatch(i -> user.equals(i.get("user").getAsString())));
    }
}

package com.privodor.app.watchlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.BackendTestBase;
import com.privodor.app.R;
import com.privodor.app.data.model.watchlist.WatchListDataModel;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.ShareListFragment;
import com.privodor.app.ui.fragment.WatchlistMoreFragment;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import app.data.repository.ApiService;
import app.provider.AppComponent;
import stubs.backend.WatchlistEndpoints;

/** "See more" under "My sharelist" on the sharelist tab (nav_watchlist_more): every public list of the user's. */
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WatchlistMoreTest extends BackendTestBase {
    @Test
    public void seeMoreListsTheUsersSharelists() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(15));
        if (network.RequestService.baseUrl == null) {
            network.RequestService.baseUrl = server.baseUrl();
        }
        String user = "u-" + server.store.newId();
        JsonObject row = new JsonObject();
        row.addProperty("uuid", user);
        row.addProperty("username", "more" + System.nanoTime());
        row.addProperty("email_verified", true);
        server.store.table("users").add(row);
        ApiService repository = AppComponent.get(RuntimeEnvironment.getApplication()).repository;
        repository.setCurrentUserId(user);
        repository.setAccessToken(server.store.issueToken(user));
        repository.setLoggedIn(true);
        for (String name : new String[] {"Monday picks", "Tuesday picks"}) {
            JsonObject list = new JsonObject();
            list.addProperty("uuid", "w-" + server.store.newId());
            list.addProperty("category_name", name);
            list.addProperty("is_public", true);
            list.addProperty("owner", user);
            list.add("media", new JsonArray());
            list.add("members", new JsonArray());
            list.addProperty("created_at", "2026-12-01T10:00:00Z");
            server.store.table(WatchlistEndpoints.TABLE).add(list);
        }

        DashboardActivity dashboard = WatchlistScreens.watchlistTab();
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        ((androidx.viewpager2.widget.ViewPager2) dashboard.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        ShareListFragment[] sharelist = new ShareListFragment[1];
        settle(() -> (sharelist[0] = WatchlistScreens.find(dashboard.getSupportFragmentManager().getFragments(), ShareListFragment.class)) != null);
        RecyclerView rows = sharelist[0].binding.categoriesRecycler;
        settle(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 720, rows.getMeasuredHeight());
        // the first section is "My sharelist"
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_more).performClick();

        WatchlistMoreFragment[] more = new WatchlistMoreFragment[1];
        settle(() -> (more[0] = WatchlistScreens.find(dashboard.getSupportFragmentManager().getFragments(), WatchlistMoreFragment.class)) != null);
        settle(() -> more[0].watchlistItems != null && more[0].watchlistItems.size() == 2);
        assertEquals("Tuesday picks", ((WatchListDataModel) more[0].watchlistItems.get(1)).getCategory_name());
        assertTrue(server.log.stream().anyMatch(l -> l.startsWith("GET /dev/app/native_main/frenziwatchlist?section=public&page=1")));
    }
}

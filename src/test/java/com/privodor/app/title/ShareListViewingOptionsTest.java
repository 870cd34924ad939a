package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.privodor.app.R;
import com.privodor.app.ui.fragment.ShareListFragment;

import java.util.List;

import org.junit.Test;

import app.dialogs.ViewingOptionsSheet;
import stubs.backend.WatchlistEndpoints;

/**
 * Where to watch from the sharelist tab: the "watch on" button of an unwatched title in an open list
 * the user is in opens the sheet, which asks the title's viewing options and shows its platforms.
 */
public class ShareListViewingOptionsTest extends TitleScreens {
    private static ShareListFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof ShareListFragment && f.getView() != null) {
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
    public void watchOnInTheSharelistTabShowsTheTitlesPlatforms() throws Exception {
        String media = "m-" + server.store.newId();
        JsonObject title = new JsonObject();
        title.addProperty("uuid", media);
        title.addProperty("title", "Open Waters");
        title.addProperty("media_type", "movie");
        title.addProperty("release_date", "2020-01-01");
        JsonArray platforms = new JsonArray();
        platforms.add("p-1");
        platforms.add("p-2");
        title.add("platforms", platforms);
        JsonArray offers = new JsonArray();
        JsonObject offer = new JsonObject();
        offer.addProperty("platform", "p-2");
        offer.addProperty("type", "free");
        offer.addProperty("deep_link", "https://p-2.example/" + media);
        offers.add(offer);
        title.add("availability", offers);
        server.store.table("titles").add(title);
        JsonObject list = new JsonObject();
        list.addProperty("uuid", "w-" + server.store.newId());
        list.addProperty("category_name", "Shared picks");
        list.addProperty("is_public", true);
        list.addProperty("owner", user);
        JsonArray titles = new JsonArray();
        titles.add(media);
        list.add("media", titles);
        list.add("members", new JsonArray());
        list.addProperty("created_at", "2026-12-01T10:00:00Z");
        server.store.table(WatchlistEndpoints.TABLE).add(list);

        nav().navigate(R.id.nav_watchlist_sharelist);
        settle(() -> dashboard.findViewById(R.id.txt_tab_sharelist) != null);
        dashboard.findViewById(R.id.txt_tab_sharelist).performClick();
        ((ViewPager2) dashboard.findViewById(R.id.view_pager2)).setCurrentItem(1, false);
        ShareListFragment[] shown = new ShareListFragment[1];
        settle(() -> (shown[0] = find(dashboard.getSupportFragmentManager().getFragments())) != null
                && shown[0].bannerAdapter != null && shown[0].bannerAdapter.items != null);
        RecyclerView pager = (RecyclerView) shown[0].binding.unwatchedPager.getChildAt(0);
        settle(() -> pager.findViewHolderForAdapterPosition(0) != null);
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_watch_now).performClick();

        ViewingOptionsSheet sheet = shown[0].bannerAdapter.helper;
        settle(() -> sheet.freeAdapter.getItemCount() == 1);
        assertTrue(server.log.stream().anyMatch(l -> l.contains("native_main/viewingoptions")));
        assertTrue(server.log.stream().noneMatch(l -> l.contains("userreport")));
        assertEquals("StreamTwo", sheet.freeAdapter.platforms.get(0).getPlatform_name());
        assertEquals(View.VISIBLE, sheet.binding.formRowOne.getVisibility());
        assertEquals(View.GONE, sheet.binding.formRowThree.getVisibility());
    }
}

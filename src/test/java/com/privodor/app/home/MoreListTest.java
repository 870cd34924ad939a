package com.privodor.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.privodor.app.R;
import stubs.robolectric.ShadowFirebaseMessaging;
import stubs.robolectric.ShadowGoogleAuthUtil;
import com.privodor.app.data.model.home.trendingcontent.TrendingContentData;
import com.privodor.app.ui.activity.DashboardActivity;
import com.privodor.app.ui.fragment.MoreFragment;

import java.util.ArrayList;
import java.util.List;

import app.dialogs.SortSheet;
import app.ui.adapter.MoreSectionAdapter;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * The "see all" list (MoreFragment, nav_more) of explore's top 10, opened from its header as the
 * app opens it: the titles in the server's order, then newest first once the sort sheet says so.
 */
@Config(shadows = {ShadowFirebaseMessaging.class, ShadowGoogleAuthUtil.class}, qualifiers = "w360dp-h640dp-xhdpi")
public class MoreListTest extends HomeScreens {

    /** The titles the list's first row holds. */
    private static List<String> titles(MoreFragment more) {
        List<String> out = new ArrayList<>();
        androidx.recyclerview.widget.RecyclerView rows = more.getView().findViewById(R.id.recycler_more_content);
        if (rows == null || rows.getChildCount() == 0) {
            return out;
        }
        MoreSectionAdapter.SectionViewHolder row = (MoreSectionAdapter.SectionViewHolder) rows.getChildViewHolder(rows.getChildAt(0));
        if (row.trendingItems != null) {
            for (TrendingContentData item : row.trendingItems) {
                out.add(item.getTitle());
            }
        }
        return out;
    }

    @Test
    public void exploresTopTenSeeAllListsTheTitlesAndItsSortSheetPutsTheNewestFirst() throws Exception {
        signedIn("Vera");
        DashboardActivity dashboard = seeAllFromExplore();

        settle(() -> shown(dashboard) instanceof MoreFragment && titles((MoreFragment) shown(dashboard)).size() == 3);
        MoreFragment more = (MoreFragment) shown(dashboard);
        // The most watched first (the seeded marks), then the best rated.
        assertEquals(List.of("River Road", "Night Market", "Iron Harbour"), titles(more));

        more.getView().findViewById(R.id.txt_sortBy).performClick();
        settle(() -> SortSheet.bottomSheet != null && SortSheet.bottomSheet.isShowing()
                && SortSheet.binding.bottomMiddleLayout.getHeight() > 0);
        // Each order's row shows its word; no order is marked until one is chosen.
        assertEquals("release date", ((TextView) SortSheet.binding.bottomMiddleLayout.getChildAt(0)).getText().toString());
        assertEquals("most watched", ((TextView) SortSheet.binding.bottomRightLayout.getChildAt(0)).getText().toString());
        assertEquals("top rated", ((TextView) SortSheet.binding.bottomLeftLayout.getChildAt(0)).getText().toString());
        assertFalse(SortSheet.binding.middleLeftLayout.isShown());
        SortSheet.binding.bottomMiddleLayout.performClick();
        settle(() -> titles(more).equals(List.of("Iron Harbour", "River Road", "Night Market")));
        assertEquals("d", more.sortOrder);
        assertTrue(server.log.stream().anyMatch(line -> line.contains("native_main/topten") && line.contains("sort=d")));
    }
}

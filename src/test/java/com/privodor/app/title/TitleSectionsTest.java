package com.privodor.app.title;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.privodor.app.R;
import com.privodor.app.ui.fragment.MovieDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The seasons of a series and the similar titles on a title's page. */
public class TitleSectionsTest extends TitleScreens {
    private MovieDetailFragment openTitle(String media, String type) throws InterruptedException {
        MovieDetailFragment page = open(R.id.nav_movie_detail, title(media, type), MovieDetailFragment.class);
        settle(() -> page.mediaDetail != null);
        return page;
    }

    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pickingTheSecondSeasonOfASeriesShowsItsEpisodes() throws Exception {
        MovieDetailFragment page = openTitle("m-2", "tv");
        assertTrue(texts(page.binding.actionCard).toString(), texts(page.binding.actionCard).contains("2 Episodes"));

        page.binding.actionCard.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView seasons = listIn(sheet.getWindow().getDecorView());
        settle(() -> seasons.getChildCount() == 2);
        seasons.getChildAt(1).performClick();

        settle(() -> !sheet.isShowing());
        assertTrue(texts(page.binding.actionCard).toString(), texts(page.binding.actionCard).contains("1 Episodes"));
        assertEquals("2021", page.binding.episodeLabel.getText().toString());
    }

    @Test
    public void theSimilarTabListsTitlesSharingAGenre() throws Exception {
        MovieDetailFragment page = openTitle("m-1", "movie");
        page.binding.tabs.selectTab(page.binding.tabs.getTabAt(3));
        settle(() -> page.similarAdapter.items != null && !page.similarAdapter.items.isEmpty());
        assertTrue(page.similarAdapter.items.stream().anyMatch(t -> "m-2".equals(t.getMedia())));
        assertTrue(page.similarAdapter.items.stream().noneMatch(t -> "m-1".equals(t.getMedia())));
    }
}

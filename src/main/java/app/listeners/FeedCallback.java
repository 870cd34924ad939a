/*
 * Load-more listener that asks Feedv2Fragment or RecommendationFragment for its next page. Which
 * one is decided by the kind given at construction, together with the matching target.
 */
package app.listeners;

import android.util.Log;

import com.privodor.app.ui.fragment.Feedv2Fragment;
import com.privodor.app.ui.fragment.RecommendationFragment;

import app.support.PaginationScrollListener;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * In onLoadMore, kind 0 is the feed and any other kind is recommendations. (Crash-report, config,
 * player and loader callbacks merged into this class are not built here.)
 */
public final class FeedCallback implements PaginationScrollListener.LoadMoreListener {

    public final int kind;
    public final Object target;

    public FeedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore() {
        switch (kind) {
            case 0: {
                Feedv2Fragment pageable = (Feedv2Fragment) target;
                // The feed branch needs the top-fans list to exist and a next page to be flagged.
                // topFansPage is advanced on the fragment, and then loadReviews is called with no
                // argument.
                if (pageable.topFansList != null && pageable.topFansPagination.isIs_next_page()) {
                    pageable.topFansPage++;
                    pageable.loadReviews();
                }
                break;
            }
            default: {
                RecommendationFragment pageable = (RecommendationFragment) target;
                // The recommendations branch stops if the list or pagination is still null or
                // there is no next page. Otherwise the page is pre-incremented, for example from 1
                // to 2, and page 2 is loaded.
                if (pageable.recommendations == null
                        || pageable.recommendationPagination == null || !pageable.recommendationPagination.isIs_next_page())
                    break;
                int page = ++pageable.page;
                pageable.loadRecommendationPage(page);
                break;
            }
        }
    }

}

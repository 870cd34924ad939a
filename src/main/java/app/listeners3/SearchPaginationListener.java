package app.listeners3;

import com.privodor.app.data.model.home.pagination.PaginationDataModel;
import com.privodor.app.ui.activity.common.MediaSearchV2Activity;

import app.support.PaginationScrollListener;

/**
 * Listener for pagination scrolling during search.
 * When user scrolls near the end of the current results, loads more data.
 */
public final class SearchPaginationListener
    implements PaginationScrollListener.LoadMoreListener {

  public final MediaSearchV2Activity activity;
  public final String query;

  public SearchPaginationListener(MediaSearchV2Activity activity, String query) {
    this.activity = activity;
    this.query = query;
  }

  @Override
  public void onLoadMore() {
    // Nothing loads before a search has created the results list, without pagination data, or when
    // the server reports no next page.
    if (activity.mediaResults == null) return;
    PaginationDataModel pagination = activity.resultsPagination;
    if (pagination == null) return;
    if (!pagination.isIs_next_page()) return;

    // Advance to next page
    int nextPage = ++activity.resultsMode;
    activity.searchMedia(query, nextPage, 12);
  }
}

/*
 * Load-more and ad-loaded callback for a person section of SearchSectionAdapter. On an ad load it
 * calls refresh on the ItemRefreshListener it receives. On load-more it fetches the next page of
 * ten through the section listener. Adapter and holder are stored as Object and cast on every
 * call, so they must be a SearchSectionAdapter and its SectionViewHolder.
 */
package app.discover.ui;

import android.app.Activity;

import app.events.AdCallbackRegistry.AdLoadedCallback;
import app.support.PaginationScrollListener.LoadMoreListener;
import listeners.ItemRefreshListener;

public final class PaginationLoader implements LoadMoreListener, AdLoadedCallback {
  public final Object holder;
  public final Object adapter;

  public PaginationLoader(Object adapter, Object holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void invoke(Object object) {
    ((ItemRefreshListener)object).refresh();
  }

  // Requests the next page of people while the server reports more pages
  @Override
  public final void onLoadMore() {
    SearchSectionAdapter.SectionViewHolder sectionViewHolder = (SearchSectionAdapter.SectionViewHolder)this.holder;
    SearchSectionAdapter searchSectionAdapter = (SearchSectionAdapter)this.adapter;
    if (sectionViewHolder.itemList != null && sectionViewHolder.pagination != null && sectionViewHolder.pagination.isIs_next_page()) {
      // The page advances before the request: page 1 becomes 2, and updateArticle asks for page 2
      // with ten items, the same size as the first request.
      sectionViewHolder.currentPage++;
      searchSectionAdapter.sectionListener.updateArticle((Activity)searchSectionAdapter.context, searchSectionAdapter.userId, sectionViewHolder.currentPage, 10, sectionViewHolder);
    }
  }
}

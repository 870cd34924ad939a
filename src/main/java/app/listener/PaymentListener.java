package app.listener;

import app.model.JsonResponse;
import app.discover.ui.SearchSectionAdapter2;
import app.discover.ui.SearchSectionAdapter;

/**
 * The view of ArticlePresenter (the search screen): its sections' titles, recent searches and
 * matches, the filters and their platforms, languages and genres, suggestions, found titles and
 * people, loading (onRetryClicked shows, onLoadMore hides), errors and messages.
 */
public interface PaymentListener {
    void onItemUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder, String query);
    void onItemRefreshed(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder);
    void onHistoryUpdated(JsonResponse response, SearchSectionAdapter2.SectionViewHolder holder);
    void removeHistoryItem(JsonResponse response, int position, SearchSectionAdapter2.SectionViewHolder holder);
    void onFiltersLoaded(JsonResponse response, boolean isSearchFilter, int adapterPosition);
    void onLanguagesLoaded(JsonResponse response);
    void onGenresLoaded(JsonResponse response);
    void onOttServicesLoaded(JsonResponse response);
    void onSearchResultsLoaded(JsonResponse response);
    void onSearchTitlesLoaded(JsonResponse response, String filterType, SearchSectionAdapter.SectionViewHolder holder);
    void onPersonsLoaded(JsonResponse response, SearchSectionAdapter.SectionViewHolder holder);
    void onSearchFailed(String message);
    void onRequestError(int statusCode, String message);
    void onRetryClicked();
    void onLoadMore();
    void onPageDismissed();
}

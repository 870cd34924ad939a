package app.listener;

import app.model.JsonResponse;

/**
 * The view of PageRequestHandler (advanced search): the results page by page, the filter options
 * and the OTT providers, languages and genres to filter by, errors and messages.
 */
public interface HomeListener {
    void onMessage(String message);
    void onError(int responseCode, String message);
    void onResultsLoaded(JsonResponse response);
    void onFilterOptions(JsonResponse response);
    void onProvidersLoaded(JsonResponse response);
    void onLanguagesLoaded(JsonResponse response);
    void onGenresLoaded(JsonResponse response);
}

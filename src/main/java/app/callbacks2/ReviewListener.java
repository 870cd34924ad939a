package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of WatchlistPresenter (the report-a-video screen): the report reasons, the answer to
 * sending a report, the loading calls and errors by status.
 */
public interface ReviewListener {
    void onReasonsLoaded(JsonResponse response);
    void onReportSubmitted(JsonResponse response);
    void onLoadFailed();
    void onRequestError();
    void onError(int statusCode, String message);
}

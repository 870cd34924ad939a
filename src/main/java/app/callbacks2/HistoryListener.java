package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of DeviceLinkPresenter (the report-error screen): the reported title's data, the report
 * types, the answer to sending a report or claim, progress, errors by status and messages.
 */
public interface HistoryListener {
    void onReportDataReceived(JsonResponse response);
    void onReportTypesReceived(JsonResponse response);
    void onReportSubmitted(JsonResponse response);
    void showProgress();
    void hideProgress();
    void onError(int statusCode, String message);
    void onFailure(String error);
}

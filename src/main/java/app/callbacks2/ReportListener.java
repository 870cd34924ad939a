package app.callbacks2;

import app.model.JsonResponse;

/**
 * Report result; request errors arrive as status plus response text.
 */
public interface ReportListener {
    void onReportSubmitted(JsonResponse response);

    void onSuccess(String string);

    void onRequestError(int status, String response);
}

package app.callbacks2;

import app.model.JsonResponse;

/**
 * View of CachedItemLoader (the FAQ list): a page of FAQs; request errors arrive as status plus
 * response text.
 */
public interface ReportListener {
    void handleFaqResponse(JsonResponse response);

    void showMessage(String message);

    void onError(int status, String response);
}

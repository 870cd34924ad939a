package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of SavePresenter (the streaming-platform preference screen): the title count, the
 * platforms, the answer to saving a selection, progress, messages and errors by status.
 */
public interface PlaylistListener {
    void onOttServicesResponse(JsonResponse response);

    void onStatusResponse(JsonResponse response);

    void onCountResponse(JsonResponse response);

    void onError(int statusCode, String message);

    void showMessage(String message);

    void showProgress();

    void dismissProgress();
}

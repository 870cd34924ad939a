package contract;

import app.model.JsonResponse;

/**
 * The view of PayloadRequestPresenter (the friends screen): the following/followers page, a search
 * in them, a changed follow status at a row, its loading calls, errors and messages.
 */
public interface PresenterHolder {
    void onMessage(String message);
    void onError(int code, String message);
    void onProgressShow();
    void onProgressHide();
    void onFollowingResponse(JsonResponse response);
    void onSearchResponse(JsonResponse response);
    void onFolloeStatusUpdated(JsonResponse response, int position);
}

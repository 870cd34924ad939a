package app.callbacks2;

import app.model.JsonResponse;

/**
 * The view of ActivationPresenter (the activate-TV screen): the linked devices, the answers to
 * removing one and to activating a code, the screen's ad state, messages and errors by status.
 */
public interface PostListener {
    void onDevicesLoaded(JsonResponse response);
    void onDeviceRemoved(JsonResponse response, int position);
    void onActivateSuccess(JsonResponse response);
    void onAdStateLoaded(JsonResponse response);
    void showMessage(String message);
    void onRequestError(int status, String message);
}

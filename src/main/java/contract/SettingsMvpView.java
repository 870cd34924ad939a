package contract;

import app.model.JsonResponse;

/**
 * The view of ListPresenter (the security settings screen): the answer to clearing the search
 * history, its loading calls, errors and messages.
 */
public interface SettingsMvpView {
    void onResponse(JsonResponse response);
    void showMessage(String message);
    void onError(int statusCode, String message);
    /** Called before the request: the screen shows its loader. */
    void onSuccess();
    /** Called when the answer arrives: the screen hides its loader. */
    void onFailure();
}

package app.presenter;

import org.json.JSONObject;

/** The username screen, as UserNamePresenter's requests answer it. */
public interface UserNameView {
    /** A request starts: shows the loading dialog. */
    void onLogout();

    /** A request ended: hides the loading dialog. */
    void onRetry();

    void showMessage(String msg);

    /** code 0 is a server error without a message for the user. */
    void showError(int code, String msg);

    void onUserNameChanged(JSONObject object);

    void onUserNameLoaded(JSONObject object);
}

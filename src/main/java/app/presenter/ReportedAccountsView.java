package app.presenter;

import org.json.JSONObject;

/** The reported-accounts screen, as ReportedAccountsPresenter's requests answer it. */
public interface ReportedAccountsView {
    /** A request starts: shows the loading dialog. */
    void showLoading();

    /** A request ended: hides the loading dialog. */
    void onNetworkError();

    void showMessage(String message);

    /** error_code 0 is a server error without a message for the user. */
    void onServerError(int error_code, String message);

    /** One page: data.pagination and data.results. */
    void onBlockUsersResponse(JSONObject response);
}

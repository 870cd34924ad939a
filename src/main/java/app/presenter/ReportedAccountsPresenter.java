/*
 * Builds the callback for the reported-accounts screen's page requests and routes each outcome to
 * whatever view viewReference yields when the answer arrives. Both paths call onNetworkError
 * first, then deliver either the page as a JSONObject or an error code with a message. If there is
 * no view by then, the answer is dropped.
 */
package app.presenter;

import org.json.JSONObject;

import app.config.LoaderConfig;
import app.data.repository.ApiService;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import mvp.BasePresenter;

/** Presenter of the reported-accounts screen: each page's answer goes to the view as a JSON object. */
public final class ReportedAccountsPresenter extends BasePresenter<ReportedAccountsView> {

    public ReportedAccountsPresenter(ApiService apiService, LoaderConfig loaderConfig) {
        super(apiService, loaderConfig);
    }

    /** Answer of one page request. */
    public ResponseCallback pageCallback() {
        // A new anonymous callback is made on each call, and it reads viewReference only when the
        // answer comes, not when it is created.
        return new ResponseCallback() {
            @Override
            public void onSuccess(JsonResponse response) {
                ReportedAccountsView v = viewReference.get();
                if (v == null) {
                    return;
                }
                v.onNetworkError();
                try {
                    // The response is re-parsed from its string form into an org.json object; if
                    // that fails, the exception is only printed and the view gets nothing after
                    // onNetworkError.
                    v.onBlockUsersResponse(new JSONObject(response.toString()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            /** An error answer with a body shows its message (code 1); any other failure is logged (code 0). */
            @Override
            public void onError(Throwable throwable) {
                ReportedAccountsView v = viewReference.get();
                if (v == null) {
                    return;
                }
                v.onNetworkError();
                if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                    try {
                        v.onServerError(1, new JSONObject(((ApiException) throwable).errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Reached for a failure that is not an ApiException, for a null body, or for a
                // body that fails to parse. String.valueOf turns a null message into the text
                // "null".
                v.onServerError(0, String.valueOf(throwable.getMessage()));
            }
        };
    }
}

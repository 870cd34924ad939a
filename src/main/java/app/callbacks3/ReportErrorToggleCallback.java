/*
 * Keeps the page index of a CheckedRequestHandler request and returns it with the reply. On
 * success the loader is hidden and onReportErrorToggled(response, page) is called. On failure the
 * loader is hidden and onError receives the exception's code.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class ReportErrorToggleCallback implements ResponseCallback {
    public final int page;
    public final CheckedRequestHandler presenter;

    /**
     * The int argument is stored as page and passed back unchanged. No query is kept, unlike
     * NotifyMeToggleCallback.
     */
    public ReportErrorToggleCallback(CheckedRequestHandler checkedRequestHandler, int i) {
        this.presenter = checkedRequestHandler;
        this.page = i;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // A null response is forwarded as is, together with the page.
            this.presenter.viewRef.get().onReportErrorToggled(response, this.page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            this.presenter.viewRef.get().hideLoader();
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    JSONObject argJson = new JSONObject(error.errorBody);
                    // Only onError is wrapped here. A malformed body is caught by the outer catch.
                    try {
                        this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

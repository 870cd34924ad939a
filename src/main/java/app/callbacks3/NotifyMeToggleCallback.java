/*
 * Keeps the page number and query string of a CheckedRequestHandler request so its reply can be
 * returned with them. Success hides the loader and calls onNotifyToggled(response, page, query).
 * Failure hides the loader and reports an API error through onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class NotifyMeToggleCallback implements ResponseCallback {
    public final String query;
    public final CheckedRequestHandler presenter;
    public final int page;

    /**
     * page and query are fixed at construction and echoed unchanged to the view. The arguments
     * arrive as handler, then the int, then the string.
     */
    public NotifyMeToggleCallback(CheckedRequestHandler checkedRequestHandler, int i, String str) {
        this.presenter = checkedRequestHandler;
        this.page = i;
        this.query = str;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // There is no null check, so a null response still reaches onNotifyToggled along with
            // page and query.
            this.presenter.viewRef.get().onNotifyToggled(response, this.page, this.query);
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

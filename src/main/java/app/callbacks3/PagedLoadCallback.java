/*
 * Handles a paged-load reply. The view's onRetry is called first on both success and failure, and
 * then a non-null reply goes to onStatusResponse. An ApiException with a body is passed to
 * handleErrorResponse as its code and "message".
 */
package app.callbacks3;

import app.network.ResponseCallback;
import org.json.JSONObject;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PagedLoadCallback implements ResponseCallback {
    public final PostPresenter owner;
    /**
     * The only constructor sets this to an empty string. The callback methods do not read it, page
     * or pageSize.
     */
    public final String query;
    public final int page;
    public final int pageSize;

    public PagedLoadCallback(PostPresenter owner, int page, int pageSize) {
        this.owner = owner;
        this.query = "";
        this.page = page;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // This is called before the null check, so a null reply still triggers onRetry but not
            // onStatusResponse.
            owner.viewRef.get().onRetry();
            if (jsonResponse != null) {
                owner.viewRef.get().onStatusResponse(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable t) {
        try {
            owner.viewRef.get().onRetry();
            if (t instanceof ApiException) {
                ApiException e = (ApiException) t;
                if (e.errorBody != null) {
                    JSONObject errBody = new JSONObject(e.errorBody);
                    try {
                        owner.viewRef.get().handleErrorResponse(e.code, errBody.optString("message"));
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

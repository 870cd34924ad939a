/*
 * Delivers a deals response to the shop view together with the flag and query given at
 * construction. An ApiException's JSON error message is reported through onError. Progress is not
 * touched on either path.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import androidx.recyclerview.widget.RecyclerView;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class FilteredResultHandler implements ResponseCallback {
    public final ShopPresenter presenter;
    public final RecyclerView.ViewHolder source;
    public final boolean enabled;
    public final int limit;
    public final String query;

    public FilteredResultHandler(ShopPresenter shopPresenter, RecyclerView.ViewHolder itemImpressionItem, boolean z, String str) {
        this.presenter = shopPresenter;
        this.source = itemImpressionItem;
        this.enabled = z;
        // The constructor takes no limit, so each onDealsResponse call from this handler receives
        // -1.
        this.limit = -1;
        this.query = str;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // There is no null check, so a null response reaches onDealsResponse as is.
            this.presenter.view.get().onDealsResponse(jsonResponse, this.enabled, this.limit, this.query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A null body returns silently. A body that is not valid JSON throws inside the
                // inner try and is printed.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

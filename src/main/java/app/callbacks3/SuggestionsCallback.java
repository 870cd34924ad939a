/*
 * Delivers a DetailPresenter reply. Any success, null included, goes to onSuggestionsResponse, and
 * an ApiException carrying a body goes to onError with its own code.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

/**
 * Passes a DetailPresenter suggestions reply to the view. The loader is never touched here.
 */
public final class SuggestionsCallback implements ResponseCallback {
    public final DetailPresenter presenter;

    public SuggestionsCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // There is no null check here, unlike several sibling callbacks, so null reaches the
            // view.
            this.presenter.viewRef.get().onSuggestionsResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable t) {
        try {
            if (t instanceof ApiException) {
                ApiException error = (ApiException) t;
                if (error.errorBody != null) {
                    // A malformed body throws here and is printed. An ApiException with a null
                    // body, or any other throwable, never reaches the view.
                    JSONObject argJson = new JSONObject(error.errorBody);
                    this.presenter.viewRef.get().onError(error.code, argJson.optString("message"));
                }
            } else {
                t.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

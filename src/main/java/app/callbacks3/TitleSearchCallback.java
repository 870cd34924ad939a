/*
 * Response callback for RecommendationPresenter: a non-null reply goes to onSearchResultsLoaded,
 * and an ApiException with a body goes to the view's onError with its code and "message".
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class TitleSearchCallback implements ResponseCallback {
    public final RecommendationPresenter presenter;

    @Override
    public final void onError(Throwable th) {
        try {
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // No view call happens for an ApiException without a body or for any other
                // throwable, which is only printed. A body that is not JSON is printed by the
                // outer catch.
                if (apiException.errorBody != null) {
                    JSONObject jSONObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.view.get().onError(apiException.code, jSONObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                th.printStackTrace();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse jsonResponse) {
        // A null reply is skipped with no view call.
        if (jsonResponse != null) {
            try {
                presenter.view.get().onSearchResultsLoaded(jsonResponse);
            }

            catch (Exception e) {
                try {
                    e.printStackTrace();
                }
                 catch(Exception e1)
                {
                    e1.printStackTrace();
                }
            }
        }
    }

    public TitleSearchCallback(RecommendationPresenter presenter) {
        this.presenter = presenter;
    }
}

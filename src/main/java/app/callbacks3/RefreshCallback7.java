/*
 * Routes a DetailsPresenter refresh reply. hideLoader runs first on both paths. Then a non-null
 * success goes to onRefreshed, and an ApiException with a body goes to showError with the
 * exception's own code.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.model.JsonResponse;
import app.error.ApiException;

public final class RefreshCallback7 implements ResponseCallback {
    public final DetailsPresenter presenter;

    public RefreshCallback7(DetailsPresenter detailsPresenter) {
        this.presenter = detailsPresenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            this.presenter.viewRef.get().hideLoader();
            // A null response only hides the loader.
            if (response != null) {
                this.presenter.viewRef.get().onRefreshed(response);
            }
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
                    // The inner try covers only showError. A malformed error body throws from the
                    // JSONObject constructor above and falls to the outer catch, after the loader
                    // was hidden.
                    try {
                        this.presenter.viewRef.get().showError(error.code, argJson.optString("message"));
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

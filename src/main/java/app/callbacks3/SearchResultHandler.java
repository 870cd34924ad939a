/*
 * Hides progress, then hands the search response to the view, null included. On failure it hides
 * progress before examining the error. It calls showError with the code and message only for an
 * ApiException whose body parses as JSON.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class SearchResultHandler implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public SearchResultHandler(FeedbackPresenter feedbackPresenter) {
        this.presenter = feedbackPresenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            this.presenter.view.get().hideProgress();
            // There is no null check, so onSearchResponse must accept a null response.
            this.presenter.view.get().onSearchResponse(jsonResponse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            this.presenter.view.get().hideProgress();
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // A null body returns after progress is hidden, with no message shown.
                if (apiException.errorBody != null) {
                    try {
                        this.presenter.view.get().showError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            // Non-API errors clear progress and are printed, but the view gets no error.
            th.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}

/*
 * Sends one list response to one of three view methods, picked by substring tests on the category
 * it was built with. On failure, an ApiException whose body is JSON becomes an onError call. Each
 * path catches and prints its own exceptions, so nothing the view throws leaves the callback.
 */
package app.callbacks3;

import app.network.ResponseCallback;

import app.model.JsonResponse;

import app.error.ApiException;

import org.json.JSONObject;

public final class CategoryResultHandler implements ResponseCallback {
    public final SafetyNetPresenter presenter;
    /**
     * The category is tested with contains, not equals, and the tests run in order with the first
     * match winning. For example, a value holding both "alreadywatched" and "personmedia" goes to
     * onTrendingListLoaded.
     */
    public final String category;

    public CategoryResultHandler(SafetyNetPresenter safetyNetPresenter, String str) {
        this.presenter = safetyNetPresenter;
        this.category = str;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            if (this.category.contains("cinescoredetail") || this.category.contains("alreadywatched")) {
                // Only this branch also hands the category back to the view.
                this.presenter.view.get().onTrendingListLoaded(jsonResponse, this.category);
            } else if (this.category.contains("personmedia")) {
                this.presenter.view.get().onActorMediaLoaded(jsonResponse);
            } else if (this.category.contains("haveyouwatched")) {
                this.presenter.view.get().onTrendingLoaded(jsonResponse);
            } else {
                this.presenter.view.get().onTrendingLoaded(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable th) {
        try {
            // Any other throwable skips this block and is only printed below; an ApiException
            // never reaches that print.
            if (th instanceof ApiException) {
                ApiException apiException = (ApiException) th;
                // With a null body the handler returns without telling the view or logging
                // anything.
                if (apiException.errorBody != null) {
                    try {
                        // The code and "message" are passed as in the other handlers.
                        this.presenter.view.get().onError(apiException.code, new JSONObject(apiException.errorBody).optString("message"));
                        return;
                    } catch (Exception e) {
                        // Reached when the body is not valid JSON or the view call throws; either
                        // way the view gets no error.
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

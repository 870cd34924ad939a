/*
 * Delivers a request's result to an ActionPresenter's view: any response, null included, goes to
 * showBookmarkResult, and an ApiException with a body goes to showApiError with its code and the
 * body's message field.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class BookmarkCallback implements
        ResponseCallback {

    /**
     * The presenter's viewRef is read on each callback, so delivery targets the view held at that
     * moment.
     */
    public final ActionPresenter presenter;
    public BookmarkCallback(ActionPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onResponse(JsonResponse response) {
        try {
            presenter.viewRef.get().showBookmarkResult(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            if (error instanceof ApiException) {
                ApiException ex = (ApiException) error;
                if (ex.body != null) {
                    // A body that is not JSON throws here; the outer catch prints it and the view
                    // receives no error.
                    JSONObject jsonObject = new JSONObject(ex.body);
                    presenter.viewRef.get().showApiError(ex.code, jsonObject.optString("message"));
                }
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Hands a loaded page of a PagePresenter to its view, together with the page number given at
 * construction, so replies for different pages can be told apart. Loading is hidden first on both
 * paths. An ApiException with a body then shows its "message" under its error code, while other
 * failures are printed. Exceptions from parsing or the view are caught and printed.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers a loaded page of a {@link PagePresenter} to its view.
 */
public final class PageLoadCallback implements ApiCallback {
    public final PagePresenter presenter;
    /**
     * The page number is passed unchanged, so a callback built for page 3 calls
     * onPageLoaded(response, 3).
     */
    public final int page;

    @Override
    public final void onError(Throwable e) {
        try {
            // Hiding before the type check clears the indicator on every failure, including a
            // bodyless ApiException.
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    presenter.viewRef.get().hideLoading();
                    JSONObject object = new JSONObject(apiException.errorBody);
                    presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                }
            } else {
                e.printStackTrace();
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().hideLoading();
            presenter.viewRef.get().onPageLoaded(response, page);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PageLoadCallback(PagePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }
}

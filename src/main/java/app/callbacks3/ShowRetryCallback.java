package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Handles the same failure path as HideLoaderCallback2, but success goes to onFeedLoaded instead
 * of onArticlesLoaded.
 */
public final class ShowRetryCallback implements ResponseCallback {
    public final ArticlePresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // onRequestFailed precedes parsing, so the view learns of every failure, even one with
            // no body or an unreadable one.
            presenter.viewRef.get().onRequestFailed();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().showError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onFeedLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ShowRetryCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }
}

package presenters;

import app.callbacks3.ArticlePresenter;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

/**
 * Handles the same failure path as PlatformsCallback, but success goes to onLanguagesLoaded instead
 * of onOttServicesLoaded.
 */
public final class LanguagesCallback implements ResponseCallback {
    public final ArticlePresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // onPageDismissed precedes parsing, so the view learns of every failure, even one with
            // no body or an unreadable one.
            presenter.viewRef.get().onPageDismissed();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    presenter.viewRef.get().onRequestError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            presenter.viewRef.get().onLanguagesLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public LanguagesCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Delivers what an ArticlePresenter request loads to the view's onOttServicesLoaded. On failure it
 * first calls onPageDismissed. Then, for an ApiException with a body, it calls onRequestError with
 * the exception's errorCode and the body's "message".
 */
package presenters;

import app.callbacks3.ArticlePresenter;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class PlatformsCallback implements ResponseCallback {
    public final ArticlePresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // onPageDismissed runs before the error is parsed, so the view hears of every failure,
            // even one whose body is null or not JSON.
            presenter.viewRef.get().onPageDismissed();
            if (e instanceof ApiException) {
                ApiException apiEx = (ApiException) e;
                if (apiEx.errorBody != null) {
                    JSONObject errorObj = new JSONObject(apiEx.errorBody);
                    // errorCode is forwarded as is; optString gives "" if the body has no
                    // "message".
                    presenter.viewRef.get().onRequestError(apiEx.errorCode, errorObj.optString("message"));
                }
            } else  e.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public final void onSuccess(JsonResponse response) {
        try {
            // Success does not call onPageDismissed; only failures do, and the response is passed
            // on even if it is null.
            presenter.viewRef.get().onOttServicesLoaded(response);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public PlatformsCallback(ArticlePresenter presenter) {
        this.presenter = presenter;
    }
}

/*
 * Relays the result of a ShareItemPresenter request. A non-null response dismisses progress and
 * goes to onContentBytesLoaded. An ApiException with a body dismisses progress and passes its
 * statusCode and the body's message to onError.
 */
package app.presenter;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;
import org.json.JSONObject;

public final class ActionCallback implements ResponseCallback {
    public final ShareItemPresenter presenter;

    public ActionCallback(ShareItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse jsonResponse) {
        try {
            // With a null response, progress stays visible because dismissProgress runs only
            // inside this check.
            if (jsonResponse != null) {
                presenter.view.get().dismissProgress();
                presenter.view.get().onContentBytesLoaded(jsonResponse);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        try {
            presenter.view.get().dismissProgress();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (((ApiException) throwable).body != null) {
                    JSONObject jsonObject = new JSONObject(((ApiException) throwable).body);
                    // The view gets the exception's own statusCode rather than a fixed code, and
                    // an empty message when the body lacks one.
                    presenter.view.get().onError(apiException.statusCode, jsonObject.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }
}

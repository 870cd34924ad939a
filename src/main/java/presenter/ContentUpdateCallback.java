/*
 * Reports the outcome of a content update to the view of a ContentPresenter. Both methods hide
 * loading before any other view call, so the indicator is cleared even when nothing else is shown.
 * Success then passes a non-null response on, and an ApiException with a body shows its "message"
 * under its error code. Other failures are printed only.
 */
package presenter;

import callback.ApiCallback;
import app.model.JsonResponse;
import app.error.ApiException;
import org.json.JSONObject;

/**
 * Delivers updated content of a {@link ContentPresenter} to its view.
 */
public final class ContentUpdateCallback implements ApiCallback {
    public final ContentPresenter presenter;

    @Override
    public final void onError(Throwable e) {
        try {
            // This runs before the type check, so every failure path clears the indicator,
            // including an ApiException with a null errorBody.
            presenter.viewRef.get().hideLoading();
            if (e instanceof ApiException) {
                ApiException apiException = (ApiException) e;
                if (apiException.errorBody != null) {
                    JSONObject object = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().showError(apiException.errorCode, object.optString("message"));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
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
            // A null response still hides loading but skips onContentUpdated.
            if (response != null) {
                presenter.viewRef.get().onContentUpdated(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ContentUpdateCallback(ContentPresenter presenter) {
        this.presenter = presenter;
    }
}

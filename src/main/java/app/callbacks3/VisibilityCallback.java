/*
 * Reports a visibility change to a FeedbackPresenter's view, echoing the visible flag given at
 * construction with the response. ApiException bodies are sent to onError.
 */
package app.callbacks3;

import org.json.JSONObject;

import app.network.ResponseCallback;
import app.error.ApiException;
import app.model.JsonResponse;

public final class VisibilityCallback implements ResponseCallback {
    /**
     * Not read here; it is handed back unchanged to onVisibilityChanged.
     */
    public final boolean visible;
    public final FeedbackPresenter presenter;

    public VisibilityCallback(FeedbackPresenter presenter, boolean visible) {
        this.presenter = presenter;
        this.visible = visible;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            // There is no null check, so a null response still reaches the view together with
            // visible.
            presenter.viewRef.get().onVisibilityChanged(response, visible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(Throwable throwable) {
        try {
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    // If the body is not JSON this throws before the inner try, and the outer
                    // catch prints it.
                    JSONObject jsonObject = new JSONObject(apiException.errorBody);
                    try {
                        presenter.viewRef.get().onError(apiException.statusCode, jsonObject.optString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                throwable.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

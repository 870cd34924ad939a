package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands the media details the review screen asked for to the presenter's view, after hiding the
 * loader; an error answer hides the loader and shows the server's message.
 */
public final class GuardedCallback implements ResponseCallback {
    public final FeedbackPresenter presenter;

    public GuardedCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(JsonResponse content) {
        try {
            presenter.view.get().hideLoader();
            presenter.view.get().onMediaDetailsLoaded(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        try {
            presenter.view.get().hideLoader();
            if (throwable instanceof ApiException) {
                ApiException apiException = (ApiException) throwable;
                if (apiException.errorBody != null) {
                    JSONObject res = new JSONObject(apiException.errorBody);
                    presenter.view.get().showError(apiException.errorCode, res.optString("message"));
                }
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

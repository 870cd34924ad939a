package presenters;

import org.json.JSONObject;

import app.callbacks3.DetailsPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands a clip's page of comments to the DetailsPresenter view. An API error with a body reaches
 * the view as its code and message; other failures are only printed.
 */
public final class CommentsResponseCallback implements ResponseCallback {
    public final DetailsPresenter presenter;

    public CommentsResponseCallback(DetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.view.get().onCommentsLoaded(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            if (throwable instanceof ApiException && ((ApiException) throwable).errorBody != null) {
                ApiException apiException = (ApiException) throwable;
                presenter.view.get().onError(apiException.errorCode, new JSONObject(apiException.errorBody).optString("message"));
            } else {
                throwable.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

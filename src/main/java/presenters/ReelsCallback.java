package presenters;

import org.json.JSONObject;

import app.callbacks3.DetailsPresenter;
import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Hands a page of clips to the DetailsPresenter view (the clips pager). includeViewed is the
 * include_viewed_clips value the page was asked with. An API error with a body reaches the view
 * as its code and message.
 */
public final class ReelsCallback implements ResponseCallback {
    public final DetailsPresenter presenter;
    public final int includeViewed;

    public ReelsCallback(DetailsPresenter presenter, int includeViewed) {
        this.presenter = presenter;
        this.includeViewed = includeViewed;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.view.get().hideLoading();
            presenter.view.get().onReelsResponse(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        try {
            presenter.view.get().hideLoading();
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

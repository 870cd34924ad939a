package app.callbacks3;

import org.json.JSONObject;

import app.error.ApiException;
import app.model.JsonResponse;
import app.network.ResponseCallback;

/**
 * Answer to DetailsPresenter.postData: the loader shown before the post is hidden, and the
 * response goes to the view with the query it was posted under, so the reply can be told apart.
 */
public final class TaggedCallback implements ResponseCallback {
    public final DetailsPresenter presenter;
    public final String query;

    public TaggedCallback(DetailsPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onSuccess(JsonResponse response) {
        try {
            presenter.view.get().hideLoading();
            presenter.view.get().onActionResponse(response, query);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable error) {
        try {
            presenter.view.get().hideLoading();
            if (error instanceof ApiException && ((ApiException) error).errorBody != null) {
                ApiException e = (ApiException) error;
                presenter.view.get().onError(e.code, new JSONObject(e.errorBody).optString("message"));
            } else {
                error.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
